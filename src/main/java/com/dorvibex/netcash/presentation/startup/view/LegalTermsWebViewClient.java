/*
 * Records whether loading the legal terms page hit an error and reports the outcome to a
 * LegalTermsCallback once the page finishes. Errors covered are load errors, main-frame HTTP
 * errors, auth and login requests, and SSL errors. Each error callback sets hasError and
 * overwrites errorMessage, so the last error's text wins. onPageFinished then calls
 * onPageLoadError with that text and clears the flag, or calls onPageLoaded when nothing was
 * recorded.
 */
package com.dorvibex.netcash.presentation.startup.view;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvibex.netcash.ui.helpers.Logger;

public class LegalTermsWebViewClient extends WebViewClient {

    private LegalTermsCallback callback;
	private boolean hasError;
	private String errorMessage;

	public LegalTermsWebViewClient(final LegalTermsCallback callback) {
	    super();
	
	    this.callback = callback;
	    this.hasError = false;
	    this.errorMessage = "";
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);

		if (hasError) {
			// Cleared before reporting so the next page starts clean; errorMessage keeps its old
			// text but is only read again after a new error sets hasError.
			hasError = false;
			callback.onPageLoadError(this.errorMessage);
		} else {
			callback.onPageLoaded();
		}

	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

        hasError = true;
        // For example, description "timeout" with code -8 gives Error "timeout" (-8).
        errorMessage = "Error \"" + description + "\" (" + errorCode + ")";
        Logger.info("LegalTermsWebViewClient", errorMessage);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		super.onReceivedHttpAuthRequest(view, handler, host, realm);

		hasError = true;
		errorMessage = "Error Auth Request";
		Logger.info("LegalTermsWebViewClient", errorMessage);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);

		// Failed subresources such as images or scripts are ignored; only the main document
		// counts.
		if (!request.isForMainFrame()) {
			return;
		}
		hasError = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			errorMessage = "Error:" + errorResponse.getReasonPhrase();
		} else {
			errorMessage = "Error, received wrong status code \"";
		}
		Logger.info("LegalTermsWebViewClient", errorMessage);
	}

	@Override
	public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
		super.onReceivedLoginRequest(view, realm, account, args);

		hasError = true;
		errorMessage = "Error Login Request";
		Logger.info("LegalTermsWebViewClient", errorMessage);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The default handling in super cancels the request on SSL errors; the recorded message is
		// reported on the next onPageFinished.
		super.onReceivedSslError(view, handler, error);

		hasError = true;
		errorMessage = "Error SSL";
		Logger.info("LegalTermsWebViewClient", errorMessage);
	}

}
