/* Stand-in for the maker's tools SDK (not served by any registry): the marker interface its classes implement. */
package cn.peldevo.tools.proguard;

public interface PublicMemberKeeper {
}
