/*
 * Builds Adobe Analytics context data for app screens and hands it to AnalyticsTracker send
 * methods. Each static track method goes through PageTrackerFactory.forPage and
 * PageTrackerBuilder.createTracker, which measures the view into a DisplayConfig. A PageTracker
 * then merges buildPageData with event-specific keys and sends the map only when
 * AppConfig.pushEnabled is true. init should run before any tracking, because appContext is set
 * only there and is passed to every AnalyticsTracker created here. buildPageData runs even when
 * push is disabled, and it updates shared state: the previous page name and section through the
 * tracker swaps, and the static lastPageType. So every tracking call changes what the next one
 * reports as previous.
 */
package com.dorvibex.netcash.analytics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.analytics.operate.event.AnalyticsPageView;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.DisplayConfig;
import com.dorvibex.netcash.analytics.operate.event.LinkConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics.operate.event.TrackingEventData;
import com.dorvibex.netcash.config2.AppConfig;

import com.adobe.mobile.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Armazena informações para o aplicativo de analytics
 */
public class Analytics {

    /**
     * Public and mutable; whatever value it holds when buildPageData runs is sent under "language"
     * for that call.
     */
    public static String language = "EN";
    /**
     * Set only by init and null until then; every AnalyticsTracker built in this class receives
     * it.
     */
    private static Context appContext;

    /**
     * Chooses the PRO or PRE config asset in init and is embedded in siteEnvironment.
     */
    private static String environment = "pro";

    /**
     * Sent unchanged under "contentVersion" in every page map.
     */
    private static String contentVersion = "2.1.1:20180424_1.13:1:7.0";
    /**
     * Computed once when the class loads, so it holds environment's initial value,
     * "online:app:pro:android".
     */
    private static String siteEnvironment = "online:app:" + environment + ":android";
    private static String businessUnit = "Northwind Bank";
    private static String siteAppName = "App Northwind Treasury";
    /**
     * Sent as "+1" in every base map; trackCustomLink and trackStepEvent overwrite it with an
     * empty string in their copies.
     */
    private static String visitsPageNumber = "+1";
    private static String loadTime = "0";
    /**
     * Page type seen by the previous buildPageData call; it starts empty, so the first tracked
     * page reports "" as previousPageType.
     */
    private static String lastPageType = "";

    /**
     * Constrói o mapa com os dados de página a serem passados para o Adobe Analytics
     * @param info Informação da página
     * @param pageData Informação de página adicional
     * @return Mapa com os dados associados à página
     */
    private static Map<String, Object> buildPageData(MultiContentConfig info, DisplayConfig pageData) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pageSegment", info.getPageSegment());

        // Page name is "app:<area>:<pageSegment>", followed by each non-empty section separated by
        // colons.
        StringBuilder pageName = new StringBuilder();
        pageName.append("app:");
        pageName.append(info.getArea());
        pageName.append(":");
        pageName.append(info.getPageSegment());

        String siteSection1 = "";
        String siteSection2 = "";
        String siteSection3 = "";
        String siteSection4 = "";
        String siteSection5 = "";

        // Empty sections are skipped entirely. The first five non-empty sections fill the
        // cumulative levels, so ["a","","b","c"] gives pageName "app:A:S:a:b:c" and levels "a",
        // "a:b" and "a:b:c". A sixth section f recomputes siteSection5 from siteSection4
        // ("a:b:c:d:f").
        for(String section : info.getSections()) {
            if(!section.isEmpty()) {
                pageName.append(":");
                pageName.append(section);

                if(siteSection1.equals("")) {
                    siteSection1 = section;
                } else if(siteSection2.equals("")) {
                    siteSection2 = siteSection1 + ":" + section;
                } else if(siteSection3.equals("")) {
                    siteSection3 = siteSection2 + ":" + section;
                } else if(siteSection4.equals("")) {
                    siteSection4 = siteSection3 + ":" + section;
                } else {
                    siteSection5 = siteSection4 + ":" + section;
                }
            }
        }

        // A new tracker is created on each call; the previous-page values come from its swap
        // calls, which receive this page's name and first section.
        AnalyticsTracker tracker = new AnalyticsTracker(appContext);
        String previousPageName = tracker.swapPreviousPage(pageName.toString());
        // lastPageType must be read before it is overwritten on the next line; otherwise
        // previousPageType would equal the current page type.
        String previousPageType = lastPageType;
        lastPageType = info.getPageType();
        String previousSiteSectionL1 = tracker.swapPreviousSection(siteSection1);

        dataMap.put("pageName", pageName.toString());
        // siteSection1 is always put, even as "" when no section is non-empty; levels 2 to 5 are
        // added only when set.
        dataMap.put("siteSection1", siteSection1);
        if(!siteSection2.isEmpty()) dataMap.put("siteSection2", siteSection2);
        if(!siteSection3.isEmpty()) dataMap.put("siteSection3", siteSection3);
        if(!siteSection4.isEmpty()) dataMap.put("siteSection4", siteSection4);
        if(!siteSection5.isEmpty()) dataMap.put("siteSection5", siteSection5);
        dataMap.put("authenticationStatus", info.getAuthenticationStatus());
        dataMap.put("language", language);
        dataMap.put("area", info.getArea());
        dataMap.put("pageType", info.getPageType());
        dataMap.put("contentVersion", contentVersion);
        dataMap.put("siteEnvironment", siteEnvironment);
        dataMap.put("loadTime", loadTime);
        // These five values and mcid come from the DisplayConfig measured in
        // PageTrackerBuilder.createTracker.
        dataMap.put("maxPercentViewed", pageData.getMaxPercentViewed());
        dataMap.put("initialPercentViewed", pageData.getInitialPercentViewed());
        dataMap.put("verticalPixels", pageData.getVerticalPixels());
        dataMap.put("timeParting", pageData.getTimeParting());
        dataMap.put("returningVisitor", pageData.getReturningVisitor());
        dataMap.put("previousPageName", previousPageName);
        dataMap.put("previousPageType", previousPageType);
        dataMap.put("previousSiteSectionL1", previousSiteSectionL1);
        dataMap.put("businessUnit", businessUnit);
        dataMap.put("visitsPageNumber", visitsPageNumber);
        dataMap.put("siteAppName", siteAppName);
        dataMap.put("mcid", pageData.getMcid());
        dataMap.put("customerID", info.getCustomerId());
        dataMap.put("userId", info.getUserId());

        return dataMap;
    }

    /**
     * Inicializa a variável apontando para o contexto do app
     * @param context Contexto do app
     */
    public static void init(Context context) {
        // The context is stored before the pushEnabled check, so trackers get it even when push is
        // disabled.
        appContext = context;

        // When push is disabled, Adobe Config is never configured, and every PageTracker send is
        // skipped by the same flag.
        if(AppConfig.pushEnabled) {
            try {
                Config.setContext(context);

                String trackingConfig = "";

                if (environment.equals("pro")) {
                    trackingConfig = "ADBMobileConfig_PRO.json";
                } else {
                    trackingConfig = "ADBMobileConfig_PRE.json";
                }

                // Opening the asset throws IOException if the file is missing. At that point
                // Config already has the context but no overridden configuration.
                Config.overrideConfigStream(context.getAssets().open(trackingConfig));
                Config.setDebugLogging(false);

                // The identifiers returned to the callback are discarded.
                Config.getAllIdentifiersAsync(new Config.ConfigCallback<String>() {
                    @Override
                    public void call(String t) {
                    }
                });
            } catch (IOException e) {
                // A failed asset read ends init silently; appContext is already set, so later
                // calls still build maps.
                return;
            }
        }
    }

    /**
     * Envia dados de acesso a tela para o Adobe Analytics
     * @param pageView Visualização da tela
     * @param pageInfo Dados de tela
     */
    public static void trackPageView(View pageView, MultiContentConfig pageInfo) {
        // Adobe Analytics, Register page view event
        PageTrackerFactory.forPage(pageInfo).createTracker((ViewGroup) pageView).trackPageView();
    }

    /**
     * Envia dados de fluxo para o Adobe Analytics como uma conversão de app
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Dados do evento
     */
    public static void trackFlow(MultiContentConfig info, ViewGroup pageView, TrackingEventData eventData) {
        // Like every static track method, this creates a fresh tracker, so the view is measured at
        // the moment of the call.
        PageTrackerFactory.forPage(info).createTracker(pageView).trackFlow(eventData);
    }

    /**
     * Envia dados de link personalizado para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param linkConfig Configuração do link
     */
    public static void trackCustomLink(MultiContentConfig info, ViewGroup pageView, LinkConfig linkConfig) {
        // Adobe Analytics, Track custom link
        PageTrackerFactory.forPage(info).createTracker(pageView).trackCustomLink(linkConfig);
    }

    /**
     * Envia dados de evento de passo de fluxo para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Dados do evento
     */
    public static void trackStepEvent(MultiContentConfig info, ViewGroup pageView, ContentConfig eventData) {
        // Sent through sendAppStarted; the field mapping is in PageTracker.trackStepEvent.
        PageTrackerFactory.forPage(info).createTracker(pageView).trackStepEvent(eventData);
    }

    /**
     * Envia dados de início do fluxo para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Dados do evento
     */
    public static void trackStepStart(MultiContentConfig info, ViewGroup pageView, ContentConfig eventData) {
        // Sent through sendAppStep2.
        PageTrackerFactory.forPage(info).createTracker(pageView).trackStepStart(eventData);
    }

    /**
     * Envia dados de término do fluxo para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Dados do evento
     */
    public static void trackStepEnd(MultiContentConfig info, ViewGroup pageView, ContentConfig eventData) {
        // Sent through sendAppStep3.
        PageTrackerFactory.forPage(info).createTracker(pageView).trackStepEnd(eventData);
    }

    /**
     * Envia o resultado do fluxo para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Dados do evento
     */
    public static void trackStepResult(MultiContentConfig info, ViewGroup pageView, ContentConfig eventData) {
        // Sent through sendAppStep4.
        PageTrackerFactory.forPage(info).createTracker(pageView).trackStepResult(eventData);
    }

    /**
     * Envia mudanças de estado para o Adobe Analytics
     * @param info Dados de tela
     * @param pageView Visualização da tela
     * @param eventData Configuração da tela
     */
    public static void trackStateChange(MultiContentConfig info, ViewGroup pageView, AnalyticsPageView eventData) {
        // Adobe Analytics
        PageTrackerFactory.forPage(info).createTracker(pageView).trackStateChange(eventData);
    }

    /**
     * Each constant carries a three-digit code string, "000" to "007" in declaration order,
     * returned by getProductCode.
     */
    public enum ProductLine {
        CORPORATE_TRANSFERS("000"),
        CORPORATE_LOAN("001"),
        WIRE_TRANSFERS("002"),
        ACH("003"),
        SMB_TRANSFERS("004"),
        SMB_LOAN("005"),
        EMPLOYEES("006"),
        SMB_PAYMENTS("007")
        ;
        private final String productCode;
        ProductLine(String productCode) {
            this.productCode = productCode;
        }
        public String getProductCode() {
            return productCode;
        }
    }

    /**
     * Holds the page info between forPage and createTracker; createTracker is private but
     * reachable from the enclosing class.
     */
    public static class PageTrackerBuilder {

        private MultiContentConfig pageInfo;

        private PageTrackerBuilder(MultiContentConfig pageInfo) {
            this.pageInfo = pageInfo;
        }

        private PageTracker createTracker(ViewGroup pageView) {
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(appContext);

            float pageViewedAmount = 0;
            float pageScrolledViewedAmount = 0;
            // With a null view, both percentages stay 0, while screen height, summary,
            // returning-visitor flag and analytics id are still read.
            if (pageView != null) {
                pageViewedAmount = analyticsTracker.getPercentViewed(pageView);
                pageScrolledViewedAmount = analyticsTracker.getScrollPercent(pageView);
            }

            int screenVPixels = analyticsTracker.getScreenHeight();

            String pageOrientation = analyticsTracker.buildSummary();

            String isReturningVisit = analyticsTracker.checkReturningVisitor();

            String mcId = AnalyticsTracker.getAnalyticsId();

            // The two floats share a type, so the argument order must match DisplayConfig's
            // constructor; a swap would still compile.
            DisplayConfig displayConfig = new DisplayConfig(
                    pageViewedAmount,
                    pageScrolledViewedAmount, screenVPixels,
                    pageOrientation,
                    isReturningVisit,
                    mcId);

            return new PageTracker(displayConfig, pageInfo);
        }

    }

    /**
     * The only place a PageTrackerBuilder is created, since its constructor is private.
     */
    public static class PageTrackerFactory {
        public static PageTrackerBuilder forPage(MultiContentConfig pageInfo) {
            return new PageTrackerBuilder(pageInfo);
        }
    }

    /**
     * Created only by createTracker. Every tracking method calls buildPageData again, so each call
     * advances the previous-page state once.
     */
    public static class PageTracker {
        private DisplayConfig pageData;
        private MultiContentConfig pageInfo;

        private PageTracker(DisplayConfig displayConfig, MultiContentConfig pageInfo) {
            this.pageData = displayConfig;
            this.pageInfo = pageInfo;
        }

        /**
         * The base map is copied and the flow fields are added, then the result is sent as an
         * application-completed event.
         */
        public void trackFlow(final TrackingEventData eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationFlowDescription", eventData.getApplicationFlowDescription());
            contextDataFlowMap.put("fulfillmentModel", eventData.getFulfillmentModel());
            contextDataFlowMap.put("typology", eventData.getTypology());
            contextDataFlowMap.put("applicationStep", eventData.getApplicationStep());
            contextDataFlowMap.put("cta", eventData.getCta());
            contextDataFlowMap.put("applicationState", eventData.getApplicationState());
            contextDataFlowMap.put("serializacionApplication", eventData.getSerializacionApplication());

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendApplicationCompleted(contextDataFlowMap);
            }
        }

        /**
         * The flow keys carry the link parts: code goes to customLink, label to
         * applicationFlowDescription, path to applicationStep, host to fulfillmentModel, scheme to
         * serializacionApplication and query to cta.
         */
        public void trackCustomLink(LinkConfig linkConfig) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("customLink", linkConfig.getCode());
            contextDataFlowMap.put("applicationFlowDescription", linkConfig.getLabel());
            contextDataFlowMap.put("applicationStep", linkConfig.getPath());
            contextDataFlowMap.put("fulfillmentModel", linkConfig.getHost());
            contextDataFlowMap.put("serializacionApplication", linkConfig.getScheme());
            contextDataFlowMap.put("cta", linkConfig.getQuery());
            // Overrides the base "+1" value, because put on an existing key replaces it.
            contextDataFlowMap.put("visitsPageNumber", "");

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppOnClickStart(contextDataFlowMap);
            }
        }

        /**
         * Same mapping as trackStepStart, plus footer under customLink and an empty
         * visitsPageNumber, sent through sendAppStarted.
         */
        public void trackStepEvent(ContentConfig eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationFlowDescription", eventData.getId());
            contextDataFlowMap.put("fulfillmentModel", eventData.getName());
            contextDataFlowMap.put("typology", eventData.getSummary());
            contextDataFlowMap.put("applicationStep", eventData.getBody());
            contextDataFlowMap.put("cta", eventData.getCaption());
            contextDataFlowMap.put("customLink", eventData.getFooter());
            contextDataFlowMap.put("serializacionApplication", eventData.getImage());
            contextDataFlowMap.put("visitsPageNumber", "");

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppStarted(contextDataFlowMap);
            }
        }

        /**
         * id, name, summary, body, caption and image fill the flow keys in that order.
         */
        public void trackStepStart(ContentConfig eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationFlowDescription", eventData.getId());
            contextDataFlowMap.put("fulfillmentModel", eventData.getName());
            contextDataFlowMap.put("typology", eventData.getSummary());
            contextDataFlowMap.put("applicationStep", eventData.getBody());
            contextDataFlowMap.put("cta", eventData.getCaption());
            contextDataFlowMap.put("serializacionApplication", eventData.getImage());

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppStep2(contextDataFlowMap);
            }
        }

        public void trackStepEnd(ContentConfig eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationFlowDescription", eventData.getId());
            contextDataFlowMap.put("fulfillmentModel", eventData.getName());
            contextDataFlowMap.put("typology", eventData.getSummary());
            contextDataFlowMap.put("applicationStep", eventData.getBody());
            contextDataFlowMap.put("cta", eventData.getCaption());
            contextDataFlowMap.put("serializacionApplication", eventData.getImage());

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppStep3(contextDataFlowMap);
            }
        }

        public void trackStepResult(ContentConfig eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationFlowDescription", eventData.getId());
            contextDataFlowMap.put("fulfillmentModel", eventData.getName());
            contextDataFlowMap.put("typology", eventData.getSummary());
            contextDataFlowMap.put("applicationStep", eventData.getBody());
            contextDataFlowMap.put("cta", eventData.getCaption());
            contextDataFlowMap.put("serializacionApplication", eventData.getImage());

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppStep4(contextDataFlowMap);
            }
        }

        /**
         * State fields are taken from the AnalyticsPageView and sent as a page visit.
         */
        public void trackStateChange(AnalyticsPageView eventData) {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);
            Map<String, Object> contextDataFlowMap = new HashMap<>(contextDataMap);

            contextDataFlowMap.put("applicationState", eventData.getApplicationState());
            contextDataFlowMap.put("applicationFlowDescription", eventData.getApplicationFlowDescription());
            contextDataFlowMap.put("applicationStep", eventData.getApplicationStep());
            contextDataFlowMap.put("fulfillmentModel", eventData.getFulfillmentModel());
            contextDataFlowMap.put("serializacionApplication", eventData.getSerializacionApplication());
            contextDataFlowMap.put("cta", eventData.getCta());

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendAppPageVisit(contextDataFlowMap);
            }
        }

        /**
         * Sends only the base map with no event keys, passing false as the second argument.
         */
        public void trackPageView() {
            Map<String, Object> contextDataMap = Analytics.buildPageData(pageInfo, pageData);

            if(AppConfig.pushEnabled) {
                AnalyticsTracker.sendPageView(contextDataMap, false);
            }
        }
    }
}
