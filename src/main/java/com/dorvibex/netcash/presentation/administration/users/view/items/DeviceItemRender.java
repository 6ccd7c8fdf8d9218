/*
 * Renders one device row from a ProfileViewModel. onBind turns the item's DeviceState into a
 * status label, a status color, and the visibility and checked state of the switch. It turns the
 * item's TokenType into an icon and a device name, then writes these and the serial number into
 * the views. The views are the @BindView fields, which DeviceItemRender_ViewBinding fills from the
 * inflated layout. setStatusChangeListener is a separate call that puts a UserCheckChangeListener
 * on the same switch that onBind checks and unchecks, so the two meet on one widget.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.domain.entities.users.DeviceState;
import com.dorvibex.netcash.domain.entities.users.TokenType;
import com.dorvibex.netcash.model.resume.ProfileViewModel;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class DeviceItemRender extends ItemViewBinder<ProfileViewModel> {


    @BindView(R.id.serialNumberTextView)
    CustomTextView serialNumberTextView;
    @BindView(R.id.statusTextView)
    CustomTextView statusTextView;
    @BindView(R.id.nameTextView)
    CustomTextView nameTextView;
    @BindView(R.id.deviceImageView)
    ImageView deviceImageView;
    @BindView(R.id.switchItem)
    CustomSwitch statusSwitch;

    /**
     * Supplies the localized status labels and device names; it is passed in through the injected
     * constructor.
     */
    private final ResourceProvider resourceProvider;


    @Inject
    public DeviceItemRender(LayoutInflater layoutInflater, ResourceProvider resourceProvider) {
        super(layoutInflater);
        this.resourceProvider = resourceProvider;
    }

    @Override
    protected String getViewTag() {
        return "DeviceItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_device;
    }

    @Override
    protected void onBind(ProfileViewModel item) {
        // Defaults used when the item, its type or its kind is null: empty texts, the gm3 color
        // and image 0. Image 0 makes the icon get cleared further down.
        String userStatus = "";
        int status = R.color.gm3;
        String deviceName = "";
        int image = 0;
        String deviceSerialNumber = "";
        if (item != null) {
            deviceSerialNumber = item.getInstitutionName();
            DeviceState type = item.getType();
            TokenType kind = item.getKind();
            if (type != null) {
                // The status text and switch visibilities are set only inside these cases, so with
                // a null item or a null type both views keep whatever visibility an earlier bind
                // left.
                switch (type) {
                    case ACTIVED:
                        userStatus = resourceProvider.getString(R.string.active);
                        statusTextView.setVisibility(View.VISIBLE);

                        // setChecked is called only when the state differs. The same switch
                        // carries the listener from setStatusChangeListener, so a change made here
                        // can reach that listener, and the order of the two calls matters.
                        if (!statusSwitch.isChecked()) {
                            statusSwitch.setChecked(true);
                        }
                        statusSwitch.setVisibility(View.VISIBLE);
                        break;
                    // Example: BLOCKED_ACTIVED gives the blocked label in the rm2 color with a
                    // visible, unchecked switch. ACTIVED keeps the default gm3 color and checks
                    // the switch.
                    case BLOCKED_ACTIVED:
                        userStatus = resourceProvider.getString(R.string.blocked);
                        status = R.color.rm2;
                        statusTextView.setVisibility(View.VISIBLE);

                        if (statusSwitch.isChecked()) {
                            statusSwitch.setChecked(false);
                        }
                        statusSwitch.setVisibility(View.VISIBLE);

                        break;
                    // This state and the next two hide the switch with GONE, so the row offers no
                    // toggle.
                    case PENDING_ACTIVATION:
                        userStatus = resourceProvider.getString(R.string.user_status_awaiting_activation_text).toUpperCase();
                        status = R.color.rm2;
                        statusTextView.setVisibility(View.VISIBLE);
                        statusSwitch.setVisibility(View.GONE);
                        break;
                    case BLOCKED_BY_NUMBER_OF_ATTEMPTS:
                        userStatus = resourceProvider.getString(R.string.attempts_blocked).toUpperCase();
                        status = R.color.rm2;
                        statusTextView.setVisibility(View.VISIBLE);
                        statusSwitch.setVisibility(View.GONE);
                        break;
                    case UNKNOWN:
                        userStatus = resourceProvider.getString(R.string.attempts_blocked).toUpperCase();
                        status = R.color.rm2;
                        // INVISIBLE instead of GONE hides the status text but keeps its space in
                        // the layout.
                        statusTextView.setVisibility(View.INVISIBLE);
                        statusSwitch.setVisibility(View.GONE);
                        break;
                }
            }

            if (kind != null) {
                // Each kind picks one drawable and one name. A kind outside these four cases
                // leaves image at 0 and the name empty.
                switch(kind) {
                    case HARD_TOKEN:
                        image = R.drawable.icn_t_iconlib_n06_b1_xl;
                        deviceName = resourceProvider.getString(R.string.HARDTOKEN);
                        break;
                    case SOFT_TOKEN:
                        image = R.drawable.icn_t_iconlib_g05_b1_xl;
                        deviceName = resourceProvider.getString(R.string.SOFTTOKEN);
                        break;
                    case OTP_SMS:
                        image = R.drawable.icn_t_iconlib_m14_b1_xl;
                        // Example: OTP_SMS gives the text OTP, a space, then the SMS string
                        // resource.
                        deviceName = "OTP " + resourceProvider.getString(R.string.SMS);
                        break;
                    case OTP_VOICE:
                        image = R.drawable.icn_t_iconlib_r01_b1_xl;
                        deviceName = "OTP " + resourceProvider.getString(R.string.VOICE);
                        break;
                }
            }
        }
        // Turns the color resource id chosen above into an actual color value, using the status
        // view's context.
        int mColor = statusTextView.getContext().getResources().getColor(status);

        nameTextView.setText(deviceName);
        statusTextView.setText(userStatus);
        statusTextView.setTextColor(mColor);
        serialNumberTextView.setText(deviceSerialNumber);

        // With image 0 the bitmap is set to null, so the view does not keep an icon from an
        // earlier bind.
        if (image != 0) {
            deviceImageView.setImageResource(image);
        }else {
            deviceImageView.setImageBitmap(null);
        }

    }

    /**
     * Installs a check listener that reports the item captured in this call. A new call replaces
     * the earlier listener, so it has to be made again whenever the row shows another item.
     */
    public void setStatusChangeListener(UserCheckChangeListener listener, ProfileViewModel item) {
        // statusSwitch is null before the binding fills it and after unbind; in that case no
        // listener is installed.
        if (statusSwitch != null) {
            statusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A null listener is allowed; toggles are then ignored.
                if (listener != null) {
                    listener.onItemCheckedChanged(buttonView, item, isChecked);
                }

            });
        }
    }
}
