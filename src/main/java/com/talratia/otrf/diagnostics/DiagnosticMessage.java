package com.talratia.otrf.diagnostics;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticMessage
{
    error(""),
    refl_package_info(""),
    refl_telephony_manager(""),
    refl_x509certificate(""),
    refl_build_info(""),
    refl_service_info(""),
    shell_cmd_failed(""),
    shell_cmd(""),
    shell_cmd_skip_summary(""),
    could_not_find(""),
    android_manifest_xml(""),
    invalid_xml_name(""),
    libwebviewchromium_so(""),
    com_google_android_webview(""),
    config_webview_packagename(""),
    android_os_systemproperties(""),
    get_active_password_quality(""),
    password_quality_pattern(""),
    password_quality_pin(""),
    password_quality_password(""),
    password_quality_face_unlock(""),
    is_lockscreen_disabled(""),
    pin_pattern_password(""),
    slider_none(""),
    get_total_cpu_percent(""),
    no_telephony_manager(""),
    call_in_progress_no_telephony_manager(""),
    call_in_progress_returned(""),
    call_state_idle(""),
    call_state_running(""),
    call_state_offhook(""),
    call_state_unknown(""),
    location_not_granted(""),
    permission_coarse_location(""),
    permission_fine_location(""),
    permission_use_fingerprint(""),
    permission_bluetooth(""),
    class_lock_pattern_utils(""),
    class_process_cpu_tracker(""),
    class_activity_thread(""),
    class_package_manager(""),
    class_activity_manager_native(""),
    class_advertising_id_client(""),
    method_current_activity_thread(""),
    method_get_package_manager(""),
    method_get_default(""),
    method_get_advertising_idinfo(""),
    intent_custom_alert_dialog(""),
    getPackageInfoFailed_SS(""),
    getPackageInfoCallSplit(""),
    failedFindAccessibilityServ_SS(""),
    no_power_manager_found(""),
    no_keyguard_manager_found(""),
    no_fingerprint_manager_found(""),
    webview_not_found(""),
    webview_code_version_IntStr(""),
    sha_256(""),
    utf_8(""),
    x509(""),
    yes(""),
    no(""),
    ringing(""),
    str_true(""),
    str_false(""),
    str_none(""),
    slider(""),
    wlan0(""),
    pkcs12(""),
    tls(""),
    rsa(""),
    ssid(""),
    bssid(""),
    mac_address(""),
    mPackages(""),
    init_str(""),
    device_name(""),
    device_id(""),
    device_serial_number(""),
    device_id_failed(""),
    build_get_serial_permission(""),
    wifi_manager_not_found(""),
    wifi_no_information(""),
    wifi_no_network(""),
    wifi_disconnected(""),
    ril_ecclist(""),
    ro_ril_ecclist(""),
    check_self_permission(""),
    permission_to_op(""),
    app_ops_service(""),
    get_system_service(""),
    note_proxy_opnothrow(""),
    attempt_request_without_proxy(""),
    last_error_text(""),
    could_note_decode_arsc(""),
    config_size_less_28(""),
    invalid_chunk_type(""),
    invalid_xml_filename(""),
    account_names(""),
    account_emails(""),
    contact_list_names(""),
    err_get_package_name(""),
    err_get_package_info(""),
    err_get_app_info(""),
    err_find_package(""),
    err_find_resource(""),
    err_load_manifest(""),
    err_xml_parser(""),
    err_get_xml_value_android(""),
    err_get_xml_value_io(""),
    err_get_xml_value_xmlparse(""),
    err_no_window_manager(""),
    err_permission_location_area_code(""),
    err_activity_thread_num_packages(""),
    err_get_cpu_since26(""),
    err_get_cpu_before26(""),
    err_get_screen_brightness(""),
    err_get_mac_address(""),
    err_get_ip_address(""),
    get_camera_pxlsize_returned(""),
    get_camera_resolution_returned(""),
    get_camera_idlist_illegal_argument(""),
    get_camera_idlist_cameraaccess(""),
    get_camera_mega_pixel_size_returned(""),
    get_camera_mega_pixel_size_err(""),
    camera_permisson_not_defined(""),
    res_values_xml_serializable(""),
    empty_xml_title(""),
    xml_tag_action(""),
    xml_tag_name(""),
    xml_tag_assets(""),
    xml_tag_res_raw(""),
    xml_tag_res(""),
    advertising_get_id(""),
    advertising_get_id_failed(""),
    getId(""),
    proxy_verify_failed(""),
    proxy_verify_unable(""),
    http_agent(""),
    os_version(""),
    proxy_authorization(""),
    http_post(""),
    http_put(""),
    http_get(""),
    wrong_password(""),
    ssl_open_cert_with_password(""),
    ssl_failed_to_load_cert(""),
    ssl_cert_password_wrong(""),
    ssl_public_key(""),
    ssl_pining_validation_success(""),
    ssl_pining_validation_failed("");

    private static Map<DiagnosticMessage, String> decodedCache = new HashMap<>();

    private String encodedValue;

    private String decode()
    {
        if (decodedCache.containsKey(this))
        {
            return decodedCache.get(this);
        }
        else
        {
            String value = StringDecoder.decodeValue(encodedValue);
            if (value != null)
            {
                decodedCache.put(this, value);
                return value;
            }
        }
        decodedCache.put(this, encodedValue);
        return encodedValue;
    }

    DiagnosticMessage(String encodedValue)
    {
        this.encodedValue = encodedValue;
    }


    // Returns the decoded text (cached); falls back to the raw value, or "" if that is null.
    public final String getValue()
    {
        String retVal;
        if (decodedCache.containsKey(this))
        {
            retVal = decodedCache.get(this);
        }
        else
        {
            String value = StringDecoder.decodeValue(encodedValue);

            if (value != null)
            {
                decodedCache.put(this, value);
                retVal = value;
            }
            else
            {
                decodedCache.put(this, encodedValue);
                retVal = encodedValue;
            }
        }

        if (retVal != null)
        {
            return retVal;
        }
        return "";
    }
}
