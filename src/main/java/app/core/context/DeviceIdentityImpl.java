/*
 * Produces a stable hashed device id and a readable device label. getHashedDeviceId takes the
 * first raw id it can find and hashes it, appends a fixed key, hashes again and returns uppercase
 * hex. The raw id is, in order: the stored generated id; the IMEI or device id when
 * READ_PHONE_STATE is granted; the Android ID; or a new random UUID, which is then saved. The
 * signature methods join manufacturer and model, each with spaces removed, and keep only ASCII
 * letters, digits and spaces.
 */
package app.core.context;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import app.core.log.Logger;
import app.settings.AppSettings;

public class DeviceIdentityImpl implements DeviceIdentity {
    private final Context context;
    private final SharedPreferences prefs;
    private final Logger logger;
    private final static char[] protectedHexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Static, so the id read from or written to preferences is shared by every instance in the
     * process. Only the stored or generated id is cached here, never an IMEI or Android ID.
     */
    private static String deviceId = null;
    private final AppSettings settings;


    public DeviceIdentityImpl(Context context,
                              SharedPreferences prefs,
                              Logger logger,
                              AppSettings settings,
                              String pckName) {
        this.context = context;
        this.prefs = prefs;
        this.logger = logger;
        this.settings = settings;
    }

    /**
     * Appends two uppercase hex characters per byte for bytes[offset, offset+len), clipped to the
     * array end. A null array appends nothing. Masking before the unsigned shift keeps negative
     * bytes in range: byte 0xF0 (-16) gives index 15, then 0, so "F0".
     */
    private static void fillHex(byte[] bytes, int offset, int len, StringBuffer result) {
        if (bytes != null) {
            int i = offset;
            int maxi = Math.min(len + offset, bytes.length);
            while (i < maxi) {
                byte bite = bytes[i];
                result.append(protectedHexArray[(bite & 0xF0) >>> 4]);
                result.append(protectedHexArray[bite & 0x0F]);
                i++;
            }
        }
    }

    /**
     * Each later source runs only while the id is still null. Errors from a source are swallowed
     * so the next one is tried.
     */
    private byte[] readDeviceIdBytes() {
        String deviceId = readStoredId();

        if (deviceId == null) {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = tm.getImei(); //retrieved IMEI
                    } else {
                        deviceId = tm.getDeviceId(); //retrieved DEVICE ID
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        if (deviceId == null) {
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // One fixed Android ID value is treated as no id, so it falls through to the
                // random UUID.
                if (!"9774d56d682e549c".equals(androidId)) {
                    deviceId = androidId;
                }
            } catch (Throwable ignored) {
            }
        }

        // Only this generated UUID is saved, so it stays stable across launches. IMEI and Android
        // ID are read again on each call.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            storeId(deviceId);
        }

        byte[] result = null;
        if (deviceId != null) {
            try {
                result = deviceId.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.logError("Tools", e);
            }
        }

        return result;
    }

    /**
     * Reads preferences only while the static cache is null. A failed read is logged and leaves
     * null, so the caller falls back to the hardware ids.
     */
    private String readStoredId() {
        if (deviceId == null) {
            try {
                deviceId = this.prefs.getString("storage.generated_deviceid", null);
            } catch (Throwable t) {
                logger.logError("Tools", t);
            }
        }

        return deviceId;
    }

    private void storeId(String id) {
        if (id != null) {
            deviceId = id;

            try {
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString("storage.generated_deviceid", id);
                if (!editor.commit()) {
                    logger.logMessage("Tools", "Persistent storage of generated device id failed!");
                }
            } catch (Throwable t) {
                logger.logError("Tools", t);
            }
        }
    }

    @Override
    public boolean hasSim() {
        TelephonyManager telMgr = (TelephonyManager) this.context.getSystemService("phone");
        // 0 and 1 are the TelephonyManager constants for no phone radio and an absent SIM, so a
        // device with a radio but no SIM reports false.
        return telMgr != null && telMgr.getPhoneType() != 0 && telMgr.getSimState() != 1;
    }

    @Override
    public String getHashedDeviceId() {
        String str = null;

        try {
            byte[] deviceId = this.readDeviceIdBytes();
            if (deviceId != null) {
                //Get SHA1 hash of device id
                deviceId = sha(deviceId);

                //Append a fixed key to the hash
                byte[] key = "AKFD45245hHFSALFSGVVZ9128347321R".getBytes();
                // The id digest followed by the key bytes. With SHA-1 the final digest is 20
                // bytes, giving 40 hex characters.
                byte[] combined = new byte[deviceId.length + key.length];
                System.arraycopy(deviceId, 0, combined, 0, deviceId.length);
                System.arraycopy(key, 0, combined, deviceId.length, key.length);

                //Get SHA1 hash of the combined bytes and return as hex
                deviceId = sha(combined);
                int len = deviceId.length;
                StringBuffer result = new StringBuffer();
                fillHex(deviceId, 0, len, result);
                str = result.toString();
            }
        } catch (Throwable t) {
            logger.logError("Tools", t);
        }

        return str;
    }

    @Override
    public String getDeviceSignature() {
        String manufacturer = this.getManufacturer();
        String model = this.getModel();
        String deviceSign = manufacturer + " " + model;
        return sanitize(deviceSign);
    }

    @Override
    public String getShortSignature(int maxLen) {
        String manufacturer = this.getManufacturer();
        String model = this.getModel();
        String deviceSign = manufacturer + " " + model;
        deviceSign = sanitize(deviceSign);
        // maxLen must not be negative, since substring would throw. Example: "Google" and "Pixel
        // 7" give "Google Pixel7", and maxLen 6 returns "Google".
        return deviceSign.length() > maxLen ? deviceSign.substring(0, maxLen) : deviceSign;
    }

    public String sanitize(String string) {
        // Example: "Sony-Xperia Z" becomes "SonyXperia Z". An empty manufacturer still leaves the
        // joining space, giving " Pixel7".
        String result = string.replaceAll("[^A-Za-z0-9 ]", "");
        return result;
    }

    /**
     * Returns a SHA-1 digest (20 bytes). If SHA-1 is unavailable it returns an MD5 digest (16
     * bytes), and if neither is available it returns null.
     */
    public byte[] sha(byte[] strData) {
        byte[] result = null;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(strData);
            result = md.digest();
        } catch (NoSuchAlgorithmException ex) {
            logger.logError("Tools", ex);

            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(strData);
                result = md.digest();
            } catch (NoSuchAlgorithmException ex2) {
                logger.logError("Tools", ex2);
            }
        }

        return result;
    }

    public String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Null or blank values become the empty string. Otherwise every plain space is removed, so
        // "LG Electronics" becomes "LGElectronics".
        if (manufacturer != null && !manufacturer.trim().equals("")) {
            manufacturer = manufacturer.replace(" ", "");
        } else {
            manufacturer = "";
        }

        return manufacturer;
    }

    public String getModel() {
        String model = Build.MODEL;
        if (model != null && !model.trim().equals("")) {
            model = model.replace(" ", "");
        } else {
            model = "";
        }

        return model;
    }
}
