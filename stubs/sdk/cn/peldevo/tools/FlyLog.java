/* Stand-in for the maker's tools SDK (not served by any registry): the logger its utilities call. */
package cn.peldevo.tools;

public final class FlyLog {
    private static final FlyLog INSTANCE = new FlyLog();

    public static FlyLog getInstance() {
        return INSTANCE;
    }

    public void d(Throwable t) {
        android.util.Log.d("FlyLog", String.valueOf(t), t);
    }
}
