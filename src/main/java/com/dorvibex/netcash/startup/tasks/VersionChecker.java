/*
 * Downloads a version configuration JSON, compares the app version with the required and optional
 * versions it lists, and posts exactly one event through taskRunner.cancel. run parses the
 * response and stores the outage data in currentVersionInfo before any notify call, so every event
 * carries it. The comparisons go through isVersionAtLeast, which pads the versions and then calls
 * isFirstVersionGreater. A configured NONE backup key skips the network entirely, and I/O or JSON
 * failures become an AccountResult with a message.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.legal.TermsLink;
import com.dorvibex.netcash.domain.entities.user.OperationResult;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.mapping.AppVersionParser;
import com.dorvibex.netcash.mapping.SystemOutageParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker implements AccountTask {

    private final RequestScheduler taskRunner;
    private final AppVersionParser versionParser;
    private final Localizer preferences;
    private final SystemOutageParser versionMapper;

    /**
     * Stays null until a response is parsed. Error events posted before that carry null, or the
     * value from an earlier run of the same instance.
     */
    private OperationResult currentVersionInfo;

    private final HttpClient httpClient;

    @Inject public VersionChecker(
        RequestScheduler taskRunner,
        HttpClient httpClient,
        Localizer preferences,
        AppVersionParser versionParser,
        SystemOutageParser versionMapper) {
        this.taskRunner = taskRunner;
        this.httpClient = httpClient;
        this.preferences = preferences;
        this.versionParser = versionParser;
        this.versionMapper = versionMapper;

        this.currentVersionInfo = null;
    }

    private void notifyUpdateRequired(String label) {
        // Posted when the required version from the server is above the running version; label is
        // the server-supplied title.
        taskRunner.cancel(new NamedAccountResult(this, currentVersionInfo, label));
    }

    private void notifyUpdateOptional(String label) {
        // Posted when only the optional version is above the running version.
        taskRunner.cancel(new NamedAccountSnapshot(this, currentVersionInfo, label));
    }

    private void notifyUpToDate() {
        taskRunner.cancel(new AccountUpdate(this, currentVersionInfo));
    }

    /**
     * Compares the two arrays part by part as integers and returns on the first difference. Equal
     * versions return false, so the check is strictly greater. For example, [1,2,0] against [1,2]
     * compares 1=1, 2=2, 0=0 and returns false. Each part must parse as an integer, or
     * Integer.valueOf throws NumberFormatException.
     */
    private boolean isFirstVersionGreater(String[] version, String[] version2) {
        if (version.length < version2.length) {
            throw new IllegalArgumentException("First array must be bigger than second");
        }

        // Missing parts of the shorter version count as 0
        for (int i = 0, len = version.length; i < len; i++) {
            Integer element = Integer.valueOf(version[i]);
            Integer element2 = (i < version2.length) ? Integer.valueOf(version2[i]) : 0;

            if (element > element2) {
                return true;
            } else if (element2 > element) {
                return false;
            }
        }

        return false;
    }

    /**
     * Pads a shorter first array with zero parts, as isFirstVersionGreater demands. For example,
     * [3] vs [2,9] calls isFirstVersionGreater([3,0],[2,9]), which is true.
     */
    private boolean isVersionAtLeast(String[] version, String[] version2) {
        return (version.length >= version2.length) ?
            isFirstVersionGreater(version, version2) : isFirstVersionGreater(zeroPadded(version, version2.length), version2);
    }

    private static String[] zeroPadded(String[] version, int length) {
        // Arrays.copyOf fills the new tail with null, so the fill below replaces those slots with
        // "0" before any integer parsing.
        String[] padded = Arrays.copyOf(version, length);
        Arrays.fill(padded, version.length, length, "0");
        return padded;
    }

    private void notifyError(String errorMessage) {
        taskRunner.cancel(new AccountResult(this, currentVersionInfo, errorMessage));
    }

    @Override
    public void run() {
        // Builds the config URL from the public site hosts and the version-configuration endpoint.
        String url = this.preferences.localizeMessage(ServerEndpoints.publicSiteHosts, ServiceEndpoints.publicVersionConfiguration);
        String versionCode = AppConfig.appVersion;

        try {
            // With no backup key configured, the check is skipped and the app is reported as up to
            // date.
            if (ServerKeys.backupOne == SharedConfig.NONE) {
                notifyUpToDate();
            } else {
                RequestBuilder requestBuilder = new RequestBuilder(url);

                requestBuilder.get();
                Request request = requestBuilder.build();

                final Response response = httpClient.execute(request);
                final JSONObject jsonObject = new JSONObject(response.getText());

                TermsLink termsLink = versionParser.parse(jsonObject);
                OperationResult systemOutage = versionMapper.parseSystemOutage(jsonObject);
                // Must be set before the notify calls below, because they all read
                // currentVersionInfo.
                currentVersionInfo = systemOutage;

                // When isRequired is false, no versions are compared and the result is always up
                // to date.
                if (termsLink.isRequired()) {
                    String[] parts = versionCode.split("\\.");
                    // The label holds the required version and the URL holds the optional one. For
                    // example, with the app at 2.5, a required 2.4.9 and an optional 2.6, the
                    // required check fails at 4<5 and the optional check succeeds at 6>5, so an
                    // optional update is posted.
                    String[] requiredParts = termsLink.getLabel().split("\\.");
                    String[] optionalParts = termsLink.getUrl().split("\\.");

                    if (isVersionAtLeast(requiredParts, parts)) {
                        notifyUpdateRequired(termsLink.getTitle());
                    } else if (isVersionAtLeast(optionalParts, parts)) {
                        notifyUpdateOptional(termsLink.getTitle());
                    } else {
                        notifyUpToDate();
                    }

                } else {
                    notifyUpToDate();
                }
            }
        } catch (IOException ignored) {
            // Also reached when the request itself fails before currentVersionInfo is assigned.
            notifyError("Connection error");
        } catch (JSONException e) {
            notifyError("Json parse error");
        }
    }

    @Override
    public int getId() {
        return 1221113215;
    }
}
