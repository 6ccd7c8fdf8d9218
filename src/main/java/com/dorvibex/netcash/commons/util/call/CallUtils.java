package com.dorvibex.netcash.commons.util.call;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.context.DeviceIdentity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CallAlertDialogFragment;

public class CallUtils {


	/**
	 * Opens the device`s phone app with a given number to dial
	 */
	public static void dial(Context context, String number) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
		// number is appended without encoding. Nothing here catches ActivityNotFoundException.
		Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		context.startActivity(intent);
	}

	/**
	 * Shows a dialog asking the user if the call to the given number needs to be placed. If the
	 * device has no SIM card, shows an alert dialog with a single accept button explaining the
	 * user that there are no phone capabilities for this device.
	 */
	public static void showCallConfirmation(FragmentActivity activity, DeviceIdentity settings, String phoneNumber) {
		// A null activity is ignored and no dialog is shown.
		if (activity != null) {
			showCallDialog(activity, settings, activity.getString(R.string.information_message_title),
					activity.getString(R.string.call_bbva_line_question, phoneNumber),
					activity.getString(R.string.yes_string), activity.getString(R.string.no_string),
					phoneNumber);
		}
	}

	/**
	 * Shows a dialog with the given message asking the user if the call to the given number needs
	 * to be placed. If the device has no SIM card, shows an alert dialog explaining the user that
	 * there are no phone capabilities for this device.
	 */
	public static void showCallConfirmationWithMessage(FragmentActivity activity,
													   DeviceIdentity settings, String phoneNumber, String message) {

		if (activity != null) {
			showCallDialog(activity, settings, activity.getString(R.string.information_message_title),
					message, activity.getString(R.string.accept),
					activity.getString(R.string.cancel), phoneNumber);
		}
	}

	/**
	 * Both public entry points end here. phoneNumber is used only when a SIM is present.
	 */
	private static void showCallDialog(
			FragmentActivity activity,
			DeviceIdentity settings,
			String title,
			String message,
			String positiveButtonText,
			String negativeButtonText,
			String phoneNumber) {

		if (activity != null) {
			// settings must be non-null, because it is read whenever activity is non-null.
			boolean hasSim = settings.hasSim();

			if (hasSim) {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				// The tag is fixed, so each call adds a dialog under the same tag without checking
				// for an existing one.
				CallAlertDialogFragment
						.newCallAlertDialog(title, message, positiveButtonText, negativeButtonText, phoneNumber)
						.show(fragmentManager, "com.dorvibex.netcash.commons.ui.components.MakeCallDialogFragment");

			} else {
				// Without a SIM, a plain platform dialog replaces the call fragment. The fragment
				// manager does not manage it.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(R.string.telephony_error_no_telephony)
						.setCancelable(true)
						.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// The only action is dismissal; no call is attempted.
								dialog.cancel();
							}
						});
				AlertDialog noPhoneAlert = builder.create();
				noPhoneAlert.show();
			}
		}

	}

}
