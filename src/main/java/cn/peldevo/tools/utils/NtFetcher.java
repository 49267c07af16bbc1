/*
 * Reports the device's current connection as a short label (ntType) and as a raw telephony data
 * network type code (dtNtType), caches both, and refreshes them when connectivity changes. The
 * constructor registers a listener: a default network callback on API 26+, a general network
 * callback on API 21+, or else a connectivity broadcast receiver. The broadcast receiver and the
 * callbacks' onAvailable and onLost call refreshFetcher, which recomputes both fields together
 * under the instance lock. fetchNtType chooses between a detailed path, which includes NR
 * detection through service state reflection, and a coarser path that probes connection types in a
 * fixed order. recycle undoes whichever registration was made.
 */
package cn.peldevo.tools.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.peldevo.commons.CSCenter;
import cn.peldevo.commons.ReceiverHelper;
import cn.peldevo.commons.StringDecoder;
import cn.peldevo.tools.FlyLog;
import cn.peldevo.tools.proguard.PublicMemberKeeper;
import cn.peldevo.tools.telephony.TelephonyHelper;

public class NtFetcher implements PublicMemberKeeper {
	/**
	 * Volatile so that the double-checked read in getInstance sees a fully constructed object from
	 * other threads.
	 */
	private static volatile NtFetcher instance;
	private Context context;
	private BroadcastReceiver receiver;
	private ConnectivityManager.NetworkCallback networkCallback;
	/**
	 * Cached label; null until the first getNtType or refresh, and written only inside
	 * synchronized methods because listener threads also refresh it.
	 */
	private String ntType;
	/**
	 * Boxed so that null can mean "not yet computed"; -1 is a computed value meaning the telephony
	 * service or the permission was unavailable.
	 */
	private Integer dtNtType;

	/**
	 * Registers the listener right away, but neither cached value is computed until a getter runs
	 * or a connectivity event arrives.
	 */
	public NtFetcher(Context context) {
		this.context = context;
		registerNetworkListener();
	}

    /**
     * Returns true only when a service state object is found and its reflected value equals 20.
     * The service state comes from CSCenter's stored copy when its phone-state flag is off.
     * Otherwise it is read from the telephony manager, but only for three manufacturer substrings
     * on API 29+.
     */
    private boolean isNrAvailable(Object telephonyManager) {
        if (telephonyManager != null) {
            //check permission
            if (!DH.SyncMtd.checkPermission(StringDecoder.decode("035cdIcbcicjchcbck(ie]cicechehehchcj7d-ckfifhecekcgfkejfgdffhcgdkebecebfh"))) {
                return false;
            }
            Object serviceState = null;
            // With the phone-state flag off, no telephony query is made here; CSCenter's own
            // stored service state is used instead.
            if(!CSCenter.getInstance().isPhoneStateDataEnable()){
                serviceState = CSCenter.getInstance().getServiceState();
            }else{
                String manufacturer = DH.SyncMtd.getManufacturerForFly();
                // Any other manufacturer or an OS below 29 leaves serviceState null, so the method
                // falls through to false.
                if (!TextUtils.isEmpty(manufacturer) && (manufacturer.contains(StringDecoder.decode("006gMcfNcOef;e[ch")) || manufacturer.contains(StringDecoder.decode("006Zejcf'cAef:e?ch")) || manufacturer.contains(StringDecoder.decode("006<ejdjecfefhdd"))) && DH.SyncMtd.getOSVersionIntForFly() >= 29) {
                    serviceState = ReflectHelper.invokeInstanceMethodNoThrow(telephonyManager, StringDecoder.decode("015TdiUehTdk@eNciccchAbe2dkPhche"), null);
                }
            }

            if(serviceState != null){
                Integer nrState = ReflectHelper.invokeInstanceMethodNoThrow(serviceState, StringDecoder.decode("016$diJehTejefdf;eh'efcjcidgebdbQie"), 0);
                return nrState == 20;
            }
        }

        return false;
    }

    /**
     * A second NR check that requires a non-null manager, the permission and API 26+. It reads
     * service state the same way but without the manufacturer filter, and treats a reflected value
     * of 3 as NR.
     */
    private boolean isNrServiceState(Object telephonyManager) {
        if (telephonyManager != null && DH.SyncMtd.checkPermission(StringDecoder.decode("035cd3cbcicjchcbckZie0cicechehehchcjXdUckfifhecekcgfkejfgdffhcgdkebecebfh")) && DH.SyncMtd.getOSVersionIntForFly() >= 26) {
            Object serviceState = null;
            if(!CSCenter.getInstance().isPhoneStateDataEnable()){
                serviceState = CSCenter.getInstance().getServiceState();
            }else{
                serviceState = ReflectHelper.invokeInstanceMethodNoThrow(telephonyManager, StringDecoder.decode("015-diZehHdk4e]ciccchJbe7dk*hche"),null);
            }

            if(serviceState != null){
                Integer nrState = ReflectHelper.invokeInstanceMethodNoThrow(serviceState, StringDecoder.decode("010<di,eh>dfcidk hche"),0);
                return nrState == 3;
            }
        }

        return false;
    }

	/**
	 * Synchronized with the getters so a reader never sees a new ntType paired with a stale
	 * dtNtType from a half-finished refresh.
	 */
	private synchronized void refreshNtType() {
		ntType = fetchNtType();
		dtNtType = getPhoneNetworkType();
	}

	/**
	 * Returns -1 when the telephony service is missing or the permission is denied. API 24+ asks
	 * for the data network type; older releases use the general network type.
	 */
	private int getPhoneNetworkType() {
		int netWorkTypeCode = -1;
		Object service = DH.SyncMtd.getSystemServiceSafe(Context.TELEPHONY_SERVICE);
		if(service != null && DH.SyncMtd.checkPermission(StringDecoder.decode("035cdQcbcicjchcbckDiePcicechehehchcjGd0ckfifhecekcgfkejfgdffhcgdkebecebfh"))) {
			if (DH.SyncMtd.getOSVersionIntForFly() >= 24) {
				netWorkTypeCode = TelephonyHelper.getInstance(this.context).getDataNetworkType();
			} else {
				netWorkTypeCode = TelephonyHelper.getInstance(this.context).getNetworkType();
			}
		}
		return netWorkTypeCode;
	}

	/**
	 * Fallback listener used when neither callback registration branch applies. The filter holds
	 * one action, and onReceive compares the incoming action against a decoded action string
	 * before refreshing.
	 */
	private void registerNetworkReceiver() {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					String action = intent.getAction();
					// A null action throws inside the try and is only logged, so the receiver
					// never propagates an exception.
					if(action.equalsIgnoreCase(StringDecoder.decode("036cd;cbcicjchcbck@dehFck3bOcjAddZckdcfgdfdffhdcebddfjddebhkcgdcejecdfhcfh"))){
						refreshFetcher(NtFetcher.this);
					}
				} catch (Throwable e) {
					FlyLog.getInstance().d(e);
				}
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction(StringDecoder.decode("036cd2cbcicjchcbck.dehPckRb]cj$ddCckdcfgdfdffhdcebddfjddebhkcgdcejecdfhcfh"));
		// The receiver is kept in a field so unregisterNetworkReceiver can remove the same
		// instance later.
		ReceiverHelper.register(receiver, filter);
	}

	private void unregisterNetworkReceiver() {
		// Clearing the field makes repeated calls do nothing.
		if(receiver != null) {
			ReceiverHelper.unregister(receiver);
			receiver = null;
		}
	}

	private boolean isLteType(int networkType) {
		return networkType == TelephonyManager.NETWORK_TYPE_LTE;
	}

	private boolean is5gNetworkType(int networkType) {
		return networkType == TelephonyManager.NETWORK_TYPE_NR;
	}

	/**
	 * True for the HSPA, UMTS, EVDO and eHRPD families and for LTE. NR, unknown (0) and any other
	 * code give false. In getActiveNetworkType LTE is tested earlier, so the LTE case is not
	 * reached from there.
	 */
	private boolean isHighSpeedType(int networkType) {
		switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_LTE:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A: {
				return true;
			}
		}

		return false;
	}

	/**
	 * The detailed path runs only when the permission check passes and CSCenter's phone-state flag
	 * is on. Either one failing selects the coarser per-type probe.
	 */
	private String fetchNtType() {
		if (DH.SyncMtd.checkPermission(StringDecoder.decode("035cdOcbcicjchcbck(ieDcicechehehchcj+dUckfifhecekcgfkejfgdffhcgdkebecebfh")) && CSCenter.getInstance().isPhoneStateDataEnable()) {
			return getActiveNetworkType();
		} else {
			return getNetworkTypeDesensitized();
		}
	}

	@TargetApi(21)
	private ConnectivityManager.NetworkCallback createNetworkCallback() {
		return new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				super.onAvailable(network);
				refreshFetcher(NtFetcher.this);
			}

			@Override
			public void onCapabilitiesChanged(Network network,
					NetworkCapabilities networkCapabilities) {
				super.onCapabilitiesChanged(network, networkCapabilities);
			}

			@Override
			public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
				super.onLinkPropertiesChanged(network, linkProperties);
			}

			@Override
			public void onLosing(Network network, int maxMsToLive) {
				super.onLosing(network, maxMsToLive);
			}

			@Override
			public void onLost(Network network) {
				super.onLost(network);
				refreshFetcher(NtFetcher.this);
			}

			@Override
			public void onUnavailable() {
				super.onUnavailable();
			}
		};
	}

	/**
	 * Case-insensitive match against four decoded subtype names. The non-short-circuit | evaluates
	 * every comparison on each call, and a null name gives false because equalsIgnoreCase(null) is
	 * false.
	 */
	private boolean isLowSpeedSubtype(String detailNetworkTypeName){
		if (StringDecoder.decode("004Edcekgbec").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("004^fhekhcfh").equalsIgnoreCase(detailNetworkTypeName)
				| StringDecoder.decode("004Dhcfkfidk").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("004Dddekfhdf").equalsIgnoreCase(detailNetworkTypeName)) {
			return true;
		}
		return false;
	}

	/**
	 * The same case-insensitive test against nine decoded subtype names.
	 */
	private boolean isHighSpeedSubtype(String detailNetworkTypeName){
		if (StringDecoder.decode("006Tfhfjekfgcgeg").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("006%fhfjekfgcgec").equalsIgnoreCase(detailNetworkTypeName)
				| StringDecoder.decode("005Hejdkekfkec").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("004,ejdkfkec").equalsIgnoreCase(detailNetworkTypeName)
				| StringDecoder.decode("0055ejdkdjfkec").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("004*djgbebdk").equalsIgnoreCase(detailNetworkTypeName)
				| StringDecoder.decode("005Sfhejfifkek").equalsIgnoreCase(detailNetworkTypeName) | StringDecoder.decode("006Rfhfjekfgcgei").equalsIgnoreCase(detailNetworkTypeName)
				| StringDecoder.decode("005Eejdkfkecfk").equalsIgnoreCase(detailNetworkTypeName)) {
			return true;
		}
		return false;
	}

	/**
	 * Classifies the active NetworkInfo. Mobile is ranked NR, then LTE, then high speed, then
	 * anything else; other known types map to fixed labels. An unlisted type is returned as its
	 * decimal number, for example type 17 becomes "17". Missing permission, no service, no active
	 * or unavailable network, or any exception all yield the default label at the end.
	 */
	private String getActiveNetworkType(){
		try {
			if (DH.SyncMtd.checkPermission(StringDecoder.decode("039cdNcbcicjchcbck5ieIcicechehehchcj6dXckecdcdcfhdkdkcgdffhebfefgfihbcgdkebecebfh"))) {
				Object service = DH.SyncMtd.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
				if(service != null){
					ConnectivityManager cm = ( ConnectivityManager) service;
					NetworkInfo ntInfo = cm.getActiveNetworkInfo();
					if (ntInfo != null && ntInfo.isAvailable()) {
						int netType = ntInfo.getType();
						switch (netType) {
							case ConnectivityManager.TYPE_MOBILE: {
								// Uses the general network type, not the data network type that
								// getPhoneNetworkType prefers on API 24+.
								int phoneNetType = TelephonyHelper.getInstance(this.context).getNetworkType();
								// NR can be reported even while phoneNetType is LTE, because the
								// service state checks in isNrSupported run before the type
								// comparison.
								boolean isNrSupported = isNrSupported(phoneNetType);
								if (isNrSupported) {
									return StringDecoder.decode("002Fghhc");
								} else if (isLteType(phoneNetType)) {
									return StringDecoder.decode("002'gkhc");
								} else if (isHighSpeedType(phoneNetType)){
									return StringDecoder.decode("002)iehc");
								} else {
									return StringDecoder.decode("002Agdhc");
								}
							}
							case ConnectivityManager.TYPE_BLUETOOTH: {
								return StringDecoder.decode("0093ee>f<cfFeh.cjcjLhg");
							}
							case ConnectivityManager.TYPE_WIFI: {
								return StringDecoder.decode("004+efchdech");
							}
							case ConnectivityManager.TYPE_WIMAX: {
								return StringDecoder.decode("005WefchceRcTdh");
							}
							case ConnectivityManager.TYPE_DUMMY: {
								return StringDecoder.decode("005Tcbcfcecedb");
							}
							case ConnectivityManager.TYPE_ETHERNET: {
								return StringDecoder.decode("008ehgeZci_deh");
							}
							default:
								return String.valueOf(netType);
						}
					}
				}
			}
		} catch (Throwable t) {
			FlyLog.getInstance().w(t);
		}
		return StringDecoder.decode("004dKcj$de");
	}

	@SuppressLint("MissingPermission")
	public String getNetworkTypeDesensitized() {
		// Declared outside the try so the finally block can log whichever NetworkInfo was probed
		// last.
		NetworkInfo networkInfo = null;
		try {
			//check permission
			if (DH.SyncMtd.checkPermission(StringDecoder.decode("039cd!cbcicjchcbckGieAcicechehehchcjXdQckecdcdcfhdkdkcgdffhebfefgfihbcgdkebecebfh"))) {
				Object service = DH.SyncMtd.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
				if(service != null){
					ConnectivityManager cm = ( ConnectivityManager) service;
					networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

					//check wifi
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						return StringDecoder.decode("004<efchdech");
					}

					//check mobile
					networkInfo =  cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						// Mapped by name: two exact names, then the high-speed set, then the
						// low-speed set, each to a fixed label.
						String detailNetworkTypeName = networkInfo.getSubtypeName();
						if (StringDecoder.decode("002Pdffi").equalsIgnoreCase(detailNetworkTypeName)) {
							return StringDecoder.decode("002Cghhc");
						} else if (StringDecoder.decode("003Qedebfh").equalsIgnoreCase(detailNetworkTypeName)) {
							return StringDecoder.decode("0020gkhc");
						} else if (isHighSpeedSubtype(detailNetworkTypeName)) {
							return StringDecoder.decode("002 iehc");
						} else if (isLowSpeedSubtype(detailNetworkTypeName)) {
							return StringDecoder.decode("002@gdhc");
						} else {
							// An unrecognized subtype name is returned as is, so callers can
							// receive values outside the fixed label set.
							return detailNetworkTypeName;
						}
					}

					//check another
					networkInfo =  cm.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						return StringDecoder.decode("009Aee1f<cfWeh^cjcjPhg");
					}

					networkInfo =  cm.getNetworkInfo(ConnectivityManager.TYPE_DUMMY);
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						return StringDecoder.decode("005Jcbcfcecedb");
					}

					networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						return StringDecoder.decode("008ehge_ciVdeh");
					}

					networkInfo =  cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
					if ((networkInfo != null) && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
						return StringDecoder.decode("005Nefchce9c8dh");
					}
				}
			}
		} catch (Throwable e) {
			FlyLog.getInstance().e(e);
		} finally {
			// Runs on every exit, including the early returns, so the log always shows the last
			// NetworkInfo examined.
			FlyLog.getInstance().d("networkInfo: " + networkInfo);
		}
		return StringDecoder.decode("004dDcj0de");
	}

	public synchronized int getDtNtType() {
		// Computed lazily on first call and then cached until a refresh; a -1 result is cached the
		// same way.
		if (dtNtType == null) {
			dtNtType = getPhoneNetworkType();
		}
		return dtNtType;
	}

	public synchronized String getNtType(boolean refresh) {
		// A null or empty cached label is refetched on every call, even when refresh is false.
		if (TextUtils.isEmpty(ntType) || refresh) {
			ntType = fetchNtType();
		}
		return ntType;
	}

	@SuppressLint("MissingPermission")
	private void registerNetworkListener() {
		// Any exception, such as a null ConnectivityManager, is only logged, and no listener is
		// left active in that case.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) DH.SyncMtd.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
			if (DH.SyncMtd.getOSVersionIntForFly() >= 26 && DH.SyncMtd.checkPermission(StringDecoder.decode("039cdAcbcicjchcbckCie7cicechehehchcjSd ckecdcdcfhdkdkcgdffhebfefgfihbcgdkebecebfh"))) {
				networkCallback = createNetworkCallback();
				// Tracks only the system default network, so onAvailable and onLost fire when the
				// default network switches.
				connectivityManager.registerDefaultNetworkCallback(networkCallback);
			} else if (DH.SyncMtd.getOSVersionIntForFly() >= 21 && DH.SyncMtd.checkPermission(StringDecoder.decode("039cdKcbcicjchcbck>ieNcicechehehchcjNdEckecdcdcfhdkdkcgdffhebfefgfihbcgdkebecebfh"))) {
				networkCallback = createNetworkCallback();
				// Callbacks fire for every network matching the request, not only the default one,
				// so losing one network refreshes the values even while another stays up.
				connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
			} else {
				registerNetworkReceiver();
			}
		} catch (Throwable t) {
			FlyLog.getInstance().d(t);
		}
	}

	public void recycle() {
		// Unregisters the broadcast receiver and any callback registered with
		// ConnectivityManager.
		unregisterNetworkReceiver();
		// The field is cleared even if unregistering throws, so a second recycle does nothing.
		if (networkCallback != null) {
			try {
				ConnectivityManager cm = (ConnectivityManager) DH.SyncMtd.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
				cm.unregisterNetworkCallback(networkCallback);
			} catch (Throwable t) {
				FlyLog.getInstance().d(t);
			}
			networkCallback = null;
		}
	}

	/**
	 * Double-checked locking. Only the first caller's context is kept; contexts passed in later
	 * calls are ignored once the instance exists.
	 */
	public static NtFetcher getInstance(Context context) {
		if (instance == null) {
			synchronized (NtFetcher.class) {
				if (instance == null) {
					instance = new NtFetcher(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Checks in order: reflected NR availability, then NR service state, then phoneNetType equal
	 * to NETWORK_TYPE_NR. A missing telephony service returns false even when phoneNetType is NR.
	 */
	private boolean isNrSupported(int phoneNetType) {
		Object telephonyManager = DH.SyncMtd.getSystemServiceSafe(Context.TELEPHONY_SERVICE);
		if (telephonyManager == null) {
			return  false;
		}
		boolean isNrAvailable = isNrAvailable(telephonyManager);
		if (isNrAvailable) {
			return true;
		}
		if (isNrServiceState(telephonyManager)) {
			return true;
		}
		return is5gNetworkType(phoneNetType);
	}

	/**
	 * Static entry point used by the listeners; a null argument throws a NullPointerException.
	 */
	public static void refreshFetcher(NtFetcher ntFetcher) {
		ntFetcher.refreshNtType();
	}
}
