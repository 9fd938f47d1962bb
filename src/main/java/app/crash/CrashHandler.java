/*
 * Installs itself as the process-wide default uncaught-exception handler and writes a crash report
 * to a log file. It then hands the exception to the previously installed handler, or kills the
 * process. init must run first, because it records the prior handler and the application Context
 * that collectCrashInfo uses. On a crash, collectCrashInfo fills the instance fields with the
 * time, app version, network type, OS and device data, and returns them as JSON. saveCrashLog then
 * prints those same fields, plus the full cause chain, into a timestamped file.
 */
package app.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

import cn.dradaria.common.utils.Logs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.common.DeviceInfo2;
import app.common.NetworkInfo2;
import app.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ClickUtils;

/**
 * <p>
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误报告.
 * </p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "LKSHCrashHandler";
	/**
	 * Created eagerly when the class loads; getInstance only replaces it if it is null.
	 */
	private static CrashHandler instance = new CrashHandler();
	/** 程序的Context对象 */
	private Context context;
	/**
	 * These fields are written by collectCrashInfo and read by saveCrashLog, so collectCrashInfo
	 * must run first for each crash.
	 */
	private String crashTime;
	private String appVersion;
	private String networkType;
	private String osVersion;
	private String brand;
	private String manufacturer;
	private String imei;
	private String macAddress;
	private String crashMsg;
	/** 系统默认的UncaughtException处理类 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		if (instance == null) {
			synchronized (CrashHandler.class) {
				instance = new CrashHandler();
			}
		}

		return instance;
	}

	private void saveCrashLog(Throwable throwable,
			JSONObject crashInfo) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		printWriter.print("crashTime:" + this.crashTime + ",\n");
		printWriter.print("appVersion:" + this.appVersion + ",\n");
		printWriter.print("networkType:" + this.networkType + ",\n");
		printWriter.print("osVersion:" + this.osVersion + ",\n");
		printWriter.print("brand:" + this.brand + ",\n");
		printWriter.print("manufacturer:" + this.manufacturer + ",\n");
		printWriter.print("imei:" + this.imei + ",\n");
		printWriter.print("macAddress:" + this.macAddress + ",\n");
		printWriter.print("errorMsg:" + "\n");
		throwable.printStackTrace(printWriter);
		// Prints each nested cause's trace separately after the top-level one.
		for (Throwable cause = throwable.getCause(); cause != null; cause = cause
				.getCause())
			cause.printStackTrace(printWriter);
		printWriter.close();
		String localObject = stringWriter.toString();
		String crashLogName = "LKSHCarash" + TimeUtils.formatCompactDateTime()
				+ ".log";
		// Writes only when external storage is mounted; otherwise the report is dropped and
		// nothing is logged.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			try {
				File dir = new File(
						ClickUtils.getStoragePath() + File.separator + "lksh/log/");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(new File(dir,
						crashLogName));
				// The finally closes the stream even when write fails; that failure still reaches
				// the outer catch, which only prints it.
				try {
					fos.write(localObject.getBytes());
				} finally {
					fos.close();
				}
				Logs.infoWithTag(
						TAG,
						"程序崩溃，详细信息请查看" + dir + "/" + crashLogName);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	private JSONObject collectCrashInfo(Throwable throwable)
			throws PackageManager.NameNotFoundException, IOException, JSONException {
		JSONObject json = new JSONObject();
		this.crashTime = TimeUtils.formatChineseDateTime();
		this.appVersion = "";
		this.networkType = NetworkInfo2.getNetworkType(this.context);
		this.osVersion = DeviceInfo2.getOsVersion();
		this.brand = DeviceInfo2.getBrand();
		this.manufacturer = DeviceInfo2.getModel();
		this.imei = "";
		this.macAddress = "";
		this.crashMsg = "";
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			throwable.printStackTrace(new PrintStream(bos));
		} finally {
			bos.close();

		}
		this.crashMsg = bos.toString();
		// appVersion becomes packageName_versionName_versionCode, e.g. "com.example_1.2.0_12"; it
		// stays empty when no PackageManager or PackageInfo is available.
		PackageManager pm = this.context.getPackageManager();
		if (pm != null) {
			PackageInfo packageInfo = pm.getPackageInfo(
					this.context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (null != packageInfo) {
				this.appVersion = packageInfo.packageName + "_"
						+ packageInfo.versionName + "_"
						+ packageInfo.versionCode;
			}
		}
		this.imei = DeviceInfo2.getDeviceId(this.context);
		this.macAddress = NetworkInfo2.getMacAddress(this.context);
		json.put("crashTime", this.crashTime);
		json.put("appVersion", this.appVersion);
		json.put("networkType", this.networkType);
		json.put("osVersion", this.osVersion);
		json.put("brand", this.brand);
		json.put("manufacturer", this.manufacturer);
		json.put("imei", this.imei);
		json.put("macAddress", this.macAddress);
		json.putOpt("crashMsg", this.crashMsg);
		return json;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public void init(Context context) {
		// Captures the previous default handler before replacing it, so uncaughtException can
		// chain to it.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		// Stores the application Context rather than the caller's, so an Activity passed in is not
		// held by the handler.
		this.context = context.getApplicationContext();
	}

	/**
	 * 当UncaughtException发生时会转入该重载方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Exceptions thrown while collecting or saving are caught here, so the crash still reaches
		// the handling below.
		try {
			saveCrashLog(ex, collectCrashInfo(ex));
		} catch (Exception e) {
			Logs.warnWithTag(TAG, "uncaughtException Exception");
			e.printStackTrace();
		}
		ex.printStackTrace();
		// Without a previous handler, the process is killed directly.
		if (this.defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			Process.killProcess(Process.myPid());
		}

	}
}
