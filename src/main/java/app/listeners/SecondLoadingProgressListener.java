package app.listeners;

import android.os.Message;

import com.brinedex.freevpn.securevpn.main_stap.activities.V_Loading_secondActivity;

import a3.d_2;
import app.utils.ViewUtils;

public class SecondLoadingProgressListener implements d_2 {

	public final V_Loading_secondActivity activity;

	public SecondLoadingProgressListener(V_Loading_secondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(long complete, long total) {

		// Unknown or empty totals fall back to 1,200,000 to avoid dividing by zero.
		if (total < 1) {
			total = 1200 * 1000;
		}

		// Sets the percentage of the bytes downloaded so far, only while progress is at most 90. For
		// example, 300,000 of 1,200,000 gives 25.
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
