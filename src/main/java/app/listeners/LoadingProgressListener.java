package app.listeners;

import android.os.Message;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_LoadingActivity;

import a3.d_2;
import app.utils.ViewUtils;

public class LoadingProgressListener implements d_2 {

	public final V_LoadingActivity activity;

	public final String cachePath;
	public final String fileName;
	public LoadingProgressListener(final V_LoadingActivity activity,
	                               final String cachePath,
	                               final String fileName) {
		this.activity = activity;
		this.cachePath = cachePath;
		this.fileName = fileName;
	}


	@Override
	public void a(long complete, long total) {

		// The path is looked up but not used
		activity.getCacheDir().getPath();

		// A total below 1 (unknown or empty length) is replaced by 1,200,000, so the percentage
		// below never divides by zero.
		if (total < 1) {
			total = 1200 * 1000;
		}

		// complete is the byte count downloaded so far; its percentage replaces the progress, only
		// while progress is at most 90. For example, 600,000 of 1,200,000 gives 50.
		if (activity.progress <= 90) {
			int newProg = (int) (complete * 100 / total);
			activity.progress = newProg;
		}

		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = activity.progress;
		activity.handler.sendMessage(msg);
		activity.progressText.setText(ViewUtils.newStringBuilder("").append(msg.arg2).append("%").toString());

	}


}
