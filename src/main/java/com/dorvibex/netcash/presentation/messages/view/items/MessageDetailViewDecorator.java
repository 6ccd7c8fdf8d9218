/*
 * Fills a message detail layout from TransactionDetails: sender, receivers, date, subject and an
 * HTML body in a WebView. bindViews must run first to set the view fields. After that, bindMessage
 * sets the text fields, then configures the WebView's client and cookies, then loads the body.
 * Cookies come from the java.net default CookieHandler and are copied into the WebView under a
 * base URL that the Localizer picks from ServerEndpoints.productionHosts. That same base URL is
 * later passed to loadDataWithBaseURL. A popup listing every receiver name opens from the
 * multiple-destinations icon.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.config.ServerEndpoints;

import com.dorvibex.netcash.transfer.history.model.Person;
import com.dorvibex.netcash.transfer.history.model.TransactionDetails;
import com.dorvibex.netcash.ui.helpers.Logger;

import app.core.resources.ResourceProvider;
import app.i18n.Localizer;

import java.net.CookieHandler;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailViewDecorator implements PresenterView {

    @BindView(R.id.message_item_origin_thumbnail)
    ImageView originThumbnail;

    @BindView(R.id.message_item_destination_thumbnail)
    ImageView destinationThumbnail;

    @BindView(R.id.message_item_origin)
    CustomTextView origin;

    @BindView(R.id.message_item_destination)
    CustomTextView destination;

    @BindView(R.id.message_item_multiple_destinations)
    ImageView multipleDestinations;

    @BindView(R.id.message_item_date)
    CustomTextView date;

    @BindView(R.id.message_item_subject)
    CustomTextView subject;

    @BindView(R.id.message_item_message_web_view)
    WebView messageDescriptionWebView;

    private final ImageLoader imageLoader;

    /**
     * Used only to look up string resources, here the label for several receivers.
     */
    private final ResourceProvider context;

    /**
     * Chooses the base URL used both for cookies and for loading the body.
     */
    private final Localizer preferences;

    private final LayoutInflater layoutInflater;

    private Unbinder unbinder;

    @Inject
    public MessageDetailViewDecorator(ImageLoader imageLoader,
                                      ResourceProvider context,
                                      LayoutInflater layoutInflater,
                                      Localizer preferences) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.layoutInflater = layoutInflater;
        this.preferences = preferences;
    }

    /**
     * With one receiver, shows that receiver's name and loads their image, using the placeholder
     * icon. With more than one, shows a fixed label and icon; for example, three receivers give
     * the several-receivers text and the multiple icon. An empty list only hides the multiple icon
     * and leaves the name and thumbnail as they were.
     */
    private void bindDestinations(List<Person> receivers) {
        boolean shouldEnable = receivers.size() > 1;
        multipleDestinations.setVisibility(shouldEnable ? View.VISIBLE : View.GONE);
        if (receivers.size() == 1) {
            Person receiver = receivers.get(0);
            destination.setText(receiver.getName());
            imageLoader.loadWithPlaceholder(destinationThumbnail, receiver.getImageUrl(), R.drawable.icn_t_iconlib_j03_b1_xl1);
        } else if (receivers.size() > 1) {
            destination.setText(context.getString(R.string.messages_several_receivers));
            destinationThumbnail.setImageResource(R.drawable.icon_t_iconlib_j04_k_b);
        }
    }

    /**
     * Wraps the body in a minimal HTML page with word-breaking CSS and turns each newline into a
     * br tag, so "Hi\nthere" becomes "Hi<br>there". Zoom is turned off in every case.
     */
    private void loadBody(String body) {
        WebSettings settings = messageDescriptionWebView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // The wide viewport is turned on only when the body contains "<img". Plain text lays out
        // at the device width without it.
        if (TextUtils.isEmpty(body) || !body.contains("<img")) {
            settings.setUseWideViewPort(false);
            settings.setLoadWithOverviewMode(true);
        } else {
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
        String style = "<style type=\"text/css\">\n" +
                "    body {word-break: break-all; word-break: break-word}\n" +
                "</style>";
        String contentHtml = "<html><head>\n" + style + "</head>" + "<body>";


        contentHtml += TextUtils.isEmpty(body) ? "" : body.replace("\n", "<br>");
        contentHtml += "</div>";
        contentHtml += "</body></html>";

        // Loading with this base URL makes relative links and images in the body resolve against
        // the same host the cookies were set for.
        String baseURL = preferences.localize(ServerEndpoints.productionHosts, "");
        messageDescriptionWebView.loadDataWithBaseURL(baseURL, contentHtml, "text/html", "UTF-8", null);

    }

    private void configureWebView() {

        // SSL errors are logged, then passed to the default WebViewClient handling, which cancels
        // the load.
        messageDescriptionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.info("MessageDetailViewDecorator", "SSL Error: " + (error != null ? error.toString() : ""));
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Clears the WebView's existing cookies, then copies in the app's java.net cookies, so the
        // body's requests send the same cookies as the app's HTTP stack.
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String baseURL = preferences.localize(ServerEndpoints.productionHosts, "");
            // From Lollipop on, third-party cookies are allowed for this WebView and every cookie
            // is removed. Older versions need CookieSyncManager created first and remove only
            // session cookies.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(messageDescriptionWebView, true);
                cookieManager.removeAllCookies(null);
            } else {
                //noinspection deprecation
                CookieSyncManager.createInstance(messageDescriptionWebView.getContext());
                //noinspection deprecation
                cookieManager.removeSessionCookie();
            }
            CookieHandler handler = CookieHandler.getDefault();
            // Copying happens only when the default handler is a java.net.CookieManager. Any other
            // handler, or none, leaves the WebView with no copied cookies.
            if (handler instanceof java.net.CookieManager) {
                java.net.CookieManager manager = (java.net.CookieManager) handler;
                CookieStore cookieStore = manager.getCookieStore();
                if (cookieStore != null) {
                    List<HttpCookie> cookies = cookieStore.getCookies();
                    if (cookies != null) {
                        final int countMinus1 = cookies.size() - 1;
                        for (int i = 0; i <= countMinus1; i++) {
                            HttpCookie cookie = cookies.get(i);
                            // Each cookie is written as name, value and domain only. For example,
                            // a cookie sid=abc on domain host becomes "sid=abc; Domain=host", and
                            // its path, expiry and secure flag are not copied.
                            String cookieString = cookie.getName() + "=" + cookie.getValue() + "; Domain=" + cookie.getDomain();
                            cookieManager.setCookie(baseURL, cookieString);
                        }
                        // Before Lollipop, cookies set on CookieManager are pushed to the WebView
                        // only by an explicit sync.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                            //noinspection deprecation
                            CookieSyncManager.getInstance().sync();
                        }
                    }
                }
            }
        }
    }

    private void showDestinationsPopup(TransactionDetails details, View view) {
        showPopup(view, details.getReceivers());
    }

    /**
     * Opens a focusable popup listing receiver names, just below the anchor view. The y position
     * is the anchor's screen top plus its measured height plus 10 px. For an anchor at (40, 300)
     * that is 48 px tall, the popup sits at x 40, y 358.
     */
    private void showPopup(View view, List<Person> receivers) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Point p = new Point();
        p.x = location[0];
        p.y = location[1];

        // Inflated with a null parent because the PopupWindow, not a view hierarchy, owns this
        // layout.
        View popupView = layoutInflater.inflate(R.layout.pop_up_destinations, null);
        ListView lv = popupView.findViewById(R.id.popup_list);
        List<String> receiverNames = new ArrayList<>();
        for (Person receiver : receivers) {
            receiverNames.add(receiver.getName());
        }
        lv.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, receiverNames));
        PopupWindow popup = new PopupWindow(view.getContext());

        popup.setContentView(popupView);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.PopDownMenuAnimationRight);
        popup.setBackgroundDrawable(new BitmapDrawable(view.getResources(), ""));
        int offset_y = 10;
        popup.showAtLocation(popupView, Gravity.TOP, p.x, p.y + view.getMeasuredHeight() + offset_y);
    }

    public void bindViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * The sender must be non-null, since its name and image are read directly.
     */
    public void bindMessage(TransactionDetails item) {

        origin.setText(item.getSender().getName());
        imageLoader.loadWithPlaceholder(originThumbnail, item.getSender().getImageUrl(), R.drawable.icn_t_iconlib_j03_b1_xl1);
        bindDestinations(item.getReceivers());
        // The click listener captures this item, so the popup lists the receivers from the latest
        // bind.
        multipleDestinations.setOnClickListener((v -> showDestinationsPopup(item, v)));
        date.setText(item.getDate());
        subject.setText(item.getTitle());
        // The client and cookies are set up before loadBody, so the first request from the body
        // already uses them.
        configureWebView();
        loadBody(item.getConcept());
    }
}
