/*
 * Builds two static LocalizedMessage entries, each keyed by a logical request path and holding one
 * backend path per ServerKeys constant. The static initializer fills both fields once, when the
 * class is first used. Every server key maps to the same ProxyServlet path.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LocalizedMessage;
import app.i18n.model.LocalizedMessage.MessageBuilder;
import com.dorvibex.netcash.config.ServerKeys;

public class ProxyEndpoints {
	public static LocalizedMessage initiateBtOtp, signDevicesMetadata;

	static {

		// All six withTranslation calls come before build(), so the built entry holds a path for
		// each server key.
		MessageBuilder initiateBtOtpBuilder = new MessageBuilder("/initiateBtOtp");
		initiateBtOtpBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtpBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtpBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtpBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtpBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtpBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		initiateBtOtp = initiateBtOtpBuilder.build();

		// This logical key carries a "get" prefix that the field name lacks, yet it resolves to
		// the same backend path as initiateBtOtp.
		MessageBuilder signDevicesMetadataBuilder = new MessageBuilder("/getSignDevicesMetadata");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.primary, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.backupOne, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.mobile, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.demo, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadataBuilder.withTranslation(ServerKeys.brs, "/SUSDBBT1/servlet-services/api/ProxyServlet/");
		signDevicesMetadata = signDevicesMetadataBuilder.build();

	}
}
