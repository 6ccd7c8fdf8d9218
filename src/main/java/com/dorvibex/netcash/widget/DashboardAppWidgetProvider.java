/*
 * Renders a home-screen widget that offers up to four shortcut buttons for configured
 * destinations, a flipper of cash-flow slides supplied by CashFlowRemoteViewsService, and fallback
 * message layouts, choosing among them from access flags read through the application component.
 * The slide position, slide count and a consolidated flag live in the private SharedPreferences
 * file "WidgetStore", which all rendering and navigation code reads and writes. Slide buttons,
 * adapter initialisation and external refresh requests all arrive as broadcasts in onReceive.
 * onReceive first updates the stored state and then lets the base class dispatch onUpdate, which
 * rebuilds every widget through updateWidget from that new state.
 */
package com.dorvibex.netcash.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.providers.OperativeModule;
import com.dorvibex.netcash.di.providers.dashboard.session.DashboardSession;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation.notification.DestinationIntents;
import com.dorvibex.netcash.widget.format.SlideIndicatorFormatter;
import com.dorvibex.netcash.widget.format.WidgetTextFormatter;
import com.dorvibex.netcash.widget.model.DashboardOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app widget provider.
 */
public class DashboardAppWidgetProvider extends AppWidgetProvider {

	/** The display information for each dashboard option. */
	private static final Map<Destination, DashboardOption> optionDisplays;

	/**
	 * Lower bound, in the widget size units of the app widget options, for the width handed to the
	 * slide service; it is also the value used when no options can be read.
	 */
	private static final int MINIMUM_WIDTH = 250;

	static {

		// Maps each supported destination to the icon and label shown on its shortcut button;
		// several destinations share one icon and differ only in label.
		HashMap<Destination, DashboardOption> options = new HashMap<>();

		options.put(Destination.Accounts, new DashboardOption(R.drawable.widget_icon_accounts, R.string.accounts));
		options.put(Destination.Transfer, new DashboardOption(R.drawable.widget_icon_book_transfer,
			R.string.transfer));
		options.put(Destination.Loan_Transfer, new DashboardOption(R.drawable.widget_icon_loan_transfer,
			R.string.loan_transfer));
		options.put(Destination.Wire_Transfer, new DashboardOption(R.drawable.widget_icon_wire_transfer,
			R.string.wire_transfer));
		options.put(Destination.ACH, new DashboardOption(R.drawable.widget_icon_ach,
			R.string.ach));
		options.put(Destination.Pay_Employees, new DashboardOption(R.drawable.widget_icon_ach,
			R.string.employees));
		options.put(Destination.Smb_Payments, new DashboardOption(R.drawable.widget_icon_ach,
			R.string.smb_payments));
		options.put(Destination.Positive_Pay_Exception_Summary,
			new DashboardOption(R.drawable.widget_icon_positive_pay_summary,
			R.string.positive_pay_summary_widget_text));
		options.put(Destination.Stop_Payments, new DashboardOption(R.drawable.widget_icon_stop_payments,
			R.string.stop_payments));
		options.put(Destination.Approve_Review, new DashboardOption(R.drawable.widget_icon_approve,
			R.string.approve_and_review));
		options.put(Destination.ARP_Reports, new DashboardOption(R.drawable.widget_icon_arp_reports,
			R.string.arp_reports));
		options.put(Destination.Positive_Pay_Exception_History,
			new DashboardOption(R.drawable.widget_icon_positive_pay_history,
			R.string.positive_pay_history_widget_text));
		options.put(Destination.eStatements, new DashboardOption(R.drawable.widget_icon_e_statements,
			R.string.e_statements));
		options.put(Destination.Electronic_Reports, new DashboardOption(R.drawable.widget_icon_electronic_reports,
			R.string.electronic_reports_access));
		options.put(Destination.Lockbox, new DashboardOption(R.drawable.widget_icon_lockbox,
			R.string.lockbox_access));
		options.put(Destination.User_Administration, new DashboardOption(R.drawable.widget_icon_user_admin,
			R.string.user_admin));
		options.put(Destination.Contact_Us, new DashboardOption(R.drawable.widget_icon_contact_us,
			R.string.contact_us));
		options.put(Destination.Branch_Locator, new DashboardOption(R.drawable.widget_icon_branches,
			R.string.branch_locations_option));
		options.put(Destination.Messages, new DashboardOption(R.drawable.widget_icon_messages,
			R.string.messages));
		options.put(Destination.New_Message, new DashboardOption(R.drawable.widget_icon_new_message,
			R.string.messages_context_option_new_message));
		options.put(Destination.Notifications, new DashboardOption(R.drawable.widget_icon_notifications,
			R.string.notifications_option));
		options.put(Destination.Dashboard, new DashboardOption(R.drawable.icn_t_iconlib_b05_b1_xl,
			R.string.dashboard_option));
		options.put(Destination.Unknown, new DashboardOption(R.drawable.icn_t_iconlib_b05_b1_xl,
			R.string.unknown));

		// Assigned once in the static initialiser and never modified afterwards, so the map is
		// only read after class loading.
		optionDisplays = options;
	}



	/**
	 * Recreated on every updateWidget call and read by showNoSlidesMessage, so that method works
	 * only after updateWidget has assigned it.
	 */
	private WidgetTextFormatter textFormatter;

	/**
	 * Binds one container per destination in list order, up to four. Position 0 makes the first
	 * container visible and hides the other three, so later positions only re-show what they fill.
	 * For example, two destinations leave the first and second containers visible and the third
	 * and fourth gone. The break after position 3 stops the loop, so any destinations beyond the
	 * fourth are ignored. An empty list changes nothing, which leaves earlier visibility in place;
	 * the caller skips that case.
	 */
	private static void bindWidgetContainers(RemoteViews remoteViews, Context context, boolean authenticated,
		List<Destination> destinations) {
		for (int position = 0; position < destinations.size(); position++) {
			if (position == 0) {
				remoteViews.setOnClickPendingIntent(R.id.widgetFirstContainer, DestinationIntents.createPendingIntent
					(context, destinations.get(0), authenticated));
				remoteViews.setViewVisibility(R.id.widgetFirstContainer, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.widgetSecondContainer, View.GONE);
				remoteViews.setViewVisibility(R.id.widgetThirdContainer, View.GONE);
				remoteViews.setViewVisibility(R.id.widgetFourthContainer, View.GONE);

			} else if (position == 1) {
				remoteViews.setOnClickPendingIntent(R.id.widgetSecondContainer, DestinationIntents.createPendingIntent
					(context, destinations.get(1), authenticated));
				remoteViews.setViewVisibility(R.id.widgetSecondContainer, View.VISIBLE);

			} else if (position == 2) {
				remoteViews.setOnClickPendingIntent(R.id.widgetThirdContainer, DestinationIntents.createPendingIntent
					(context, destinations.get(2), authenticated));
				remoteViews.setViewVisibility(R.id.widgetThirdContainer, View.VISIBLE);

			} else if (position == 3) {
				remoteViews.setOnClickPendingIntent(R.id.widgetFourthContainer, DestinationIntents.createPendingIntent
					(context, destinations.get(3), authenticated));
				remoteViews.setViewVisibility(R.id.widgetFourthContainer, View.VISIBLE);
				break;
			}
		}
	}

	/**
	 * Sets icon and label for each button slot that has an entry, in the same order as
	 * bindWidgetContainers. It needs at least one element, because index 0 is read without a size
	 * check.
	 */
	private static void bindButtonPriorities(RemoteViews remoteViews, Context context, List<DashboardOption> buttons) {

		remoteViews.setImageViewResource(R.id.widgetButtonFirstPriority, buttons.get(0).getIconResource());

		remoteViews.setTextViewText(R.id.widgetButtonTextFirstPriority, context.getResources().getString(
			buttons.get(0).getLabelResource()));

		if (buttons.size() > 1) {
		remoteViews.setImageViewResource(R.id.widgetButtonSecondPriority, buttons.get(1).getIconResource());
		remoteViews.setTextViewText(R.id.widgetButtonTextSecondPriority, context.getResources().getString(
			buttons.get(1).getLabelResource()));
		}

		if (buttons.size() > 2) {
		remoteViews.setImageViewResource(R.id.widgetButtonThirdPriority, buttons.get(2).getIconResource());
		remoteViews.setTextViewText(R.id.widgetButtonTextThirdPriority, context.getResources().getString(
			buttons.get(2).getLabelResource()));
		}

		if (buttons.size() > 3) {
		remoteViews.setImageViewResource(R.id.widgetButtonFourthPriority, buttons.get(3).getIconResource());
		remoteViews.setTextViewText(R.id.widgetButtonTextFourthPriority, context.getResources().getString(
			buttons.get(3).getLabelResource()));
		}
	}

    /**
     * Shows the flipper and its indicator and hides both message layouts; the other show* helpers
     * set these same four views in different combinations.
     */
    private static void showCashFlowLayout(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.cashFlowFlipper, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.slideIndicatorLayout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.publicAccessWidgetLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.noSlidesLayout, View.GONE);
    }

    /**
     * Shows only the no-slides area. updateWidget fills it with a prompt that opens the slide
     * settings.
     */
    private static void showConfigPromptLayout(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.cashFlowFlipper, View.GONE);
        remoteViews.setViewVisibility(R.id.slideIndicatorLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.publicAccessWidgetLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.noSlidesLayout, View.VISIBLE);
    }

    /**
     * The access flag is passed on as the authentication flag of each shortcut's pending intent.
     * When no destinations are configured, the layout is shown but no container or button is
     * bound.
     */
    private static void showDirectAccessLayout(
		RemoteViews remoteViews,
		Context context,
		boolean hasDirectAccess) {
            remoteViews.setViewVisibility(R.id.directAccessWidgetLayout, View.VISIBLE);
            List<Destination> dashboardOptions = getDashboardOptions(context);
            if(dashboardOptions.size() > 0) {
                bindWidgetContainers(remoteViews, context, hasDirectAccess, dashboardOptions);
                List<DashboardOption> dashboardButtons = getButtonsForOptions(dashboardOptions);
                if(dashboardButtons.size() > 0) {
                    bindButtonPriorities(remoteViews, context, dashboardButtons);
                }
            }
    }

    /**
     * Sets the same visibility as showConfigPromptLayout; the callers differ only in the text and
     * target they attach afterwards.
     */
    private static void showNoSlidesLayout(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.cashFlowFlipper, View.GONE);
        remoteViews.setViewVisibility(R.id.slideIndicatorLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.publicAccessWidgetLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.noSlidesLayout, View.VISIBLE);
    }

    /**
     * Unlike the other helpers, this makes both the public-access layout and the no-slides message
     * area visible.
     */
    private static void showPublicAccessLayout(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.cashFlowFlipper, View.GONE);
        remoteViews.setViewVisibility(R.id.slideIndicatorLayout, View.GONE);
        remoteViews.setViewVisibility(R.id.publicAccessWidgetLayout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.noSlidesLayout, View.VISIBLE);
    }

    /**
     * Returns false while the application component is unavailable, as do the other access checks
     * below.
     */
    private boolean hasActiveSession(Context context) {
        boolean result = false;
        NetCashApplication app = NetCashApplication.from(context);
        OperativeModule.DomainEntityAccessors accessors = app.getAppComponent();
        if(accessors != null){
            result = accessors.getUserAccess().hasActiveSession();
        }
        return result;
    }

    /**
     * Builds the complete view state for one widget and pushes it. The shortcut section appears if
     * any of the three access flags is set. Slides or the settings prompt appear only with direct
     * or public access, and message layouts appear otherwise. The default buttons are always bound
     * last.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int[] appWidgetIds, RemoteViews remoteViews) {
        remoteViews.setEmptyView(R.id.widget_dashboard_root, R.id.widget_empty_view_root);

        SlideIndicatorFormatter indicatorFormatter = new SlideIndicatorFormatter(context.getApplicationContext());
        this.textFormatter = new WidgetTextFormatter(context.getApplicationContext());

        // All four flags are read before any view is changed, so each branch below decides from
        // the same snapshot.
        boolean hasDashboardAccess = hasDashboardAccess(context);
        boolean hasDirectAccess = hasDirectAccess(context);
        boolean hasPublicAccess = hasPublicAccess(context);
        boolean hasActiveSession = hasActiveSession(context);

        if (hasDashboardAccess || hasDirectAccess || hasPublicAccess) {
            showDirectAccessLayout(remoteViews, context, hasDirectAccess);
        } else {
            hideDirectAccess(remoteViews);
        }

        if (hasDirectAccess || hasPublicAccess) {
            if (hasCashFlowSlides(context)) {
                showCashFlowLayout(remoteViews);

                Intent svcIntent = new Intent(context, CashFlowRemoteViewsService.class);
                svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Encoding the intent into its data URI makes intents for different widget ids
                // compare unequal, so the system does not reuse one slide adapter for another
                // widget.
                svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
                // The width is read per widget when this runs, so it reflects the widget's current
                // size and orientation.
                svcIntent.putExtra("WidgetWidth", getWidgetWidth(context, appWidgetManager, appWidgetId));

                remoteViews.setRemoteAdapter(R.id.cashFlowFlipper, svcIntent);

                // Both values come from the AdapterInitialized broadcast and the slide buttons.
                // With no stored value, the position defaults to 1 and the count to 0.
                int currentSlide = getCurrentSlide(context);
                int totalSlides = getTotalSlides(context);
                // With a count of 0 the position is forced to 0, so the indicator reads "0/0". A
                // stale position past the count falls back to 1: position 5 with 3 slides shows
                // "1/3".
                if (totalSlides == 0) {
                    currentSlide = 0;
                }
                if (currentSlide > totalSlides) {
                    currentSlide = 1;
                }

                remoteViews.setTextViewText(R.id.slideIndicatorTextView, indicatorFormatter.format(currentSlide + "/" + totalSlides));

                // Both buttons broadcast back to this provider, where onReceive moves the stored
                // position before the widgets are rebuilt.
                remoteViews.setOnClickPendingIntent(R.id.previousSlideButton, createSlideIntent(context, appWidgetId, appWidgetIds, "Previous"));
                remoteViews.setOnClickPendingIntent(R.id.nextSlideButton, createSlideIntent(context, appWidgetId, appWidgetIds, "Next"));

                // Slide 1 (the global cash flow) gets no account tap target. Slide n opens the
                // account at index n − 2 of the configured, filtered accounts.
                if(currentSlide > 1) {
                    String accountId = getSlideAccountId(context, currentSlide);
                    if(accountId != null) {
                        // Account taps open the account detail destination with the authentication
                        // flag set and the account id attached.
                        remoteViews.setOnClickPendingIntent(R.id.widget_dashboard_cashflow_slide_root, DestinationIntents.createPendingIntentWithData(context, Destination.Account_Detail, true, accountId));
                    }
                }
            } else {
                // Having access but no slides shows a prompt whose tap opens the slide settings.
                showConfigPromptLayout(remoteViews);
                remoteViews.setTextViewText(R.id.widget_dashboard_no_slides, textFormatter.format(context.getResources().getString(R.string.no_configured_dashboard_message)));
                remoteViews.setOnClickPendingIntent(R.id.widget_dashboard_no_slides,
                    DestinationIntents.createPendingIntent(context, Destination.DashboardSettings, true));
            }
        } else {
            // A user with an active session but no dashboard access gets the public-access
            // variant. Every other case gets the plain no-slides layout. Both variants show the
            // same message.
            if (!hasDashboardAccess && hasActiveSession) {
                showPublicAccessLayout(remoteViews);
                showNoSlidesMessage(context, remoteViews);
            } else {
                showNoSlidesLayout(remoteViews);
                showNoSlidesMessage(context, remoteViews);
            }
        }

        // Applied after the branches above so that it overrides any indicator visibility they set.
        if(isConsolidatedItem(context)) {
            remoteViews.setViewVisibility(R.id.slideIndicatorLayout, View.GONE);
        }

        bindDefaultButtons(remoteViews, context);

        // Replaces the widget's whole view state with this RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Uses the textFormatter field, so it must run after updateWidget has set that field. Tapping
     * the message opens the Unknown destination.
     */
    private void showNoSlidesMessage(Context context, RemoteViews remoteViews) {
        remoteViews.setTextViewText(
            R.id.widget_dashboard_no_slides,
            textFormatter.format(context.getResources().getString(R.string.no_cashflow_message)));
        remoteViews.setOnClickPendingIntent(
            R.id.widget_dashboard_no_slides,
            DestinationIntents.createPendingIntent(context, Destination.Unknown, true));
    }

    /**
     * The widget ids carried by the intent are ignored; every widget of this provider is looked up
     * and updated. An intent without extras causes no refresh.
     */
    private void refreshWidgets(Context context, Intent intent) {
		if (null != intent.getExtras()) {
			final int appWidgetIds[];

			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			ComponentName dashboardWidget = new ComponentName(context.getPackageName(),
					DashboardAppWidgetProvider.class.getName());
			appWidgetIds = appWidgetManager.getAppWidgetIds(dashboardWidget);
			onUpdate(context, appWidgetManager, appWidgetIds);
		}
	}

    /**
     * Maps a 1-based slide position to an account: slide 3 gives index 1, the second dashboard
     * account. Slides 1 and below, a missing component, too few accounts, or a failure all give
     * null.
     */
    private String getSlideAccountId(Context context, int currentSlide) {
        int index = currentSlide - 2;
        if(index < 0) {
            return null;
        }
        AppComponent appComponent = NetCashApplication.from(context).getAppComponent();
        if(appComponent == null) {
            return null;
        }

        try {
            // Any failure while loading accounts is swallowed and yields null, so the slide simply
            // gets no tap target. The slides after the global one show these accounts, in this order.
            List<AccountRecord> accounts = appComponent.exposeAddressApi().getDashboardAccounts();
            if(accounts != null && accounts.size() > index) {
                return accounts.get(index).getId();
            }
        } catch (Exception ignored) {

        }
        return null;
    }

	/**
	 * With a null context this returns false whatever default is passed.
	 */
	private boolean getStoredBoolean(Context context, String bcikey, boolean defaultValue){
		boolean result = false;
		if(context != null) {
			SharedPreferences storedPreferences =
				context.getSharedPreferences("WidgetStore", Context.MODE_PRIVATE);
			if(storedPreferences != null) {
				result = storedPreferences.getBoolean(bcikey, defaultValue);
			}
		}

		return result;
	}

	/**
	 * Positions are 1-based: 1 is the first slide.
	 */
	private int getCurrentSlide(Context context) {
		return getStoredInt(context, "CurrentSlide", 1);
	}

	/**
	 * Set from the AdapterInitialized broadcast; when true, updateWidget hides the slide
	 * indicator.
	 */
	private boolean isConsolidatedItem(Context context) {
		return getStoredBoolean(context, "ConsolidatedItem", false);
	}

	/**
	 * With a null context this returns 0 rather than the given default.
	 */
	private int getStoredInt(Context context, String bcikey, int defaultValue){
		int result = 0;
		if(context != null) {
			SharedPreferences storedPreferences =
				context.getSharedPreferences("WidgetStore", Context.MODE_PRIVATE);
			if(storedPreferences != null) {
				result = storedPreferences.getInt(bcikey, defaultValue);
			}
		}

		return result;
	}

	/**
	 * Returns an empty list while the application component is unavailable, so callers can rely on
	 * a non-null list.
	 */
	private static List<Destination> getDashboardOptions(Context context) {
		DashboardSession session = NetCashApplication.from(context).getAppComponent();   // Get the app component
		List<Destination> destinations = new ArrayList<>();
		if (session != null) {
			destinations = session.getWidgetSettings().getDestinations();
		}

		return destinations;
	}

	/**
	 * The returned list follows the order of the destinations, so button i matches container i
	 * bound by bindWidgetContainers.
	 */
	private static List<DashboardOption> getButtonsForOptions(List<Destination> displayedOptions) {
		List<DashboardOption> dashboardButtons = new ArrayList<>();

		// This reads at most the first four destinations. Each must have an entry in
		// optionDisplays, or a null option reaches
		// bindButtonPriorities.
		for (int position = 0; position < Math.min(4, displayedOptions.size()); position++) {
			dashboardButtons.add(optionDisplays.get(displayedOptions.get(position)));
		}

		return dashboardButtons;
	}

	/**
	 * Builds a broadcast back to this provider that carries the button name and widget ids.
	 * onReceive reads the name, and the ids array lets the base class re-run onUpdate.
	 */
	private PendingIntent createSlideIntent(Context context, int appWidgetId, int[] appWidgetIds, String button) {
		Intent intent = new Intent(context, DashboardAppWidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		intent.putExtra("Button", button);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

		// All these intents share request code 0 and FLAG_UPDATE_CURRENT. The data URI makes the
		// Previous and Next intents, and those of different widgets, distinct, so one does not
		// overwrite the extras of another.
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Defaults to 0 until the slide adapter reports its item count.
	 */
	private int getTotalSlides(Context context) {
		return getStoredInt(context, "TotalSlides", 0);
	}

	/**
	 * On older platforms, or with a null context, the minimum width is used.
	 */
	private int getWidgetWidth(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		int width = MINIMUM_WIDTH;
		// Width is collected from app widget options only for Jelly Bean or higher versions
		if(context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
			width = getWidthFromOptions(context, options);
		}
		return width;
	}

	/**
	 * Landscape uses the maximum width and portrait the minimum width, and the result is raised to
	 * at least MINIMUM_WIDTH. A missing key reads as 0 and so becomes 250. A portrait minimum of
	 * 180 gives 250, and a landscape maximum of 400 gives 400.
	 */
	private int getWidthFromOptions(Context context, Bundle options) {
		int width = MINIMUM_WIDTH;
		if(context != null && options != null) {
			if (context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE) {
				width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
			} else {
				width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
			}
			if (width < MINIMUM_WIDTH) {
				width = MINIMUM_WIDTH;
			}
		}
		return width;
	}

	/**
	 * Used when none of the three access flags is set.
	 */
	private static void hideDirectAccess(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.directAccessWidgetLayout, View.GONE);
    }

    private boolean hasDirectAccess(Context context) {
        NetCashApplication app = NetCashApplication.from(context);
        OperativeModule.DomainEntityAccessors accessors = app.getAppComponent();
        if(accessors != null) {
            return accessors.getWidgetAccess().hasDirectAccess();
        }
        return false;
    }

    /**
     * Decides between the slide flipper and the settings prompt in updateWidget.
     */
    private boolean hasCashFlowSlides(Context context) {
        NetCashApplication app = NetCashApplication.from(context);
        OperativeModule.DomainEntityAccessors accessors = app.getAppComponent();
        if (accessors != null) {
            return accessors.getCashFlowSettings().hasCashFlowSlides();
        }
        return false;
    }

    private boolean hasPublicAccess(Context context) {
        NetCashApplication app = NetCashApplication.from(context);
        OperativeModule.DomainEntityAccessors accessors = app.getAppComponent();
        if(accessors != null) {
            return accessors.getWidgetAccess().hasPublicAccess();
        }
        return false;
    }

    /**
     * Used both to show the shortcut section and to choose the public-access variant when there
     * are no slides.
     */
    private boolean hasDashboardAccess(Context context) {
        boolean result = false;
        NetCashApplication app = NetCashApplication.from(context);
        OperativeModule.DomainEntityAccessors accessors = app.getAppComponent();
        if(accessors != null) {
            result = accessors.getUserAccess().hasDashboardAccess();
        }
        return result;
    }

	/**
	 * Send an update broadcast intent.
	 * @param context Context.
	 */
	public static void sendUpdateBroadcast(Context context) {
		// Without the Update extra or a Button extra, onReceive adds nothing of its own and the
		// base class dispatches this to onUpdate for the listed ids.
		Intent intent = new Intent(context, DashboardAppWidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] appWidgetIds = AppWidgetManager.getInstance(context)
				.getAppWidgetIds(new ComponentName(context, DashboardAppWidgetProvider.class));

		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.sendBroadcast(intent);
	}

	/**
	 * The Update extra makes onReceive also tell every widget's slide adapter to reload its data,
	 * before the base class runs onUpdate.
	 */
	public static void sendForcedUpdateBroadcast(Context context) {
		Intent intent = new Intent(context, DashboardAppWidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] appWidgetIds = AppWidgetManager.getInstance(context)
				.getAppWidgetIds(new ComponentName(context, DashboardAppWidgetProvider.class));
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		intent.putExtra("Update", true);
		context.sendBroadcast(intent);
	}

	/**
	 * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
	 * later read in the same process sees the new value.
	 */
	private void putStoredBoolean(Context context, String bcikey, boolean value){
		if(context != null) {
			SharedPreferences storedPreferences =
				context.getSharedPreferences("WidgetStore", Context.MODE_PRIVATE);
			if(storedPreferences != null) {
				SharedPreferences.Editor editor = storedPreferences.edit();
				editor.putBoolean(bcikey, value);
				editor.apply();
			}
		}
	}

	/**
	 * Called before super.onReceive so that the onUpdate it triggers renders the new position.
	 */
	private void setCurrentSlide(Context context, int i) {
		putStoredInt(context, "CurrentSlide", i);
	}

	/**
	 * Stored only when the slide adapter reports its contents.
	 */
	private void setConsolidatedItem(Context context, boolean value) {
		putStoredBoolean(context, "ConsolidatedItem", value);
	}

	private void putStoredInt(Context context, String bcikey, int value){
		if(context != null) {
			SharedPreferences storedPreferences =
				context.getSharedPreferences("WidgetStore", Context.MODE_PRIVATE);
			if(storedPreferences != null) {
				SharedPreferences.Editor editor = storedPreferences.edit();
				editor.putInt(bcikey, value);
				editor.apply();
			}
		}
	}

	/**
	 * Serves as the upper bound for the Next button in onReceive.
	 */
	private void setTotalSlides(Context context, int totalItems) {
		putStoredInt(context, "TotalSlides", totalItems);
	}

	/**
	 * These two buttons are bound on every update regardless of access, with the authentication
	 * flag cleared.
	 */
	private static void bindDefaultButtons(RemoteViews remoteViews, Context context) {
		// Destinations for branch locator and contact us
		remoteViews.setOnClickPendingIntent(R.id.widgetDefaultBranchContainer, DestinationIntents
				.createPendingIntent(context, Destination.Branch_Locator, false));
		remoteViews.setOnClickPendingIntent(R.id.widgetDefaultContactUsContainer, DestinationIntents
				.createPendingIntent(context, Destination.Contact_Us, false));

		remoteViews.setTextViewText(R.id.widgetButtonContactUsView, context.getResources()
				.getString(R.string.contact_with_bbva));
		remoteViews.setTextViewText(R.id.widgetButtonPoiLocatorTextView, context.getResources()
				.getString(R.string.branches));
	}

    /**
     * Only the width shared with CashFlowRemoteViewsService and the slide data are refreshed; the
     * rest of the layout is left as it was.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        if(newOptions != null) {
            int width = getWidthFromOptions(context, newOptions);
            // This is a static field shared by all widgets of this provider, so the last resized
            // widget sets the width for all of them.
            CashFlowRemoteViewsService.widgetWidth = width;
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.cashFlowFlipper);
        }
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		// Handles three kinds of broadcast: slide buttons, forced refreshes and slide-adapter
		// initialisation. In every case super.onReceive runs last.
		final String action = intent.getAction();
		Bundle b = intent.getExtras();
		// The extras may be absent, so each read is guarded by the null check on the bundle.
		Object buttonObject = b == null ? null : b.get("Button");

		String button = (String)buttonObject;
		boolean updateFlag = b != null && b.getBoolean("Update", false);

		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {

			// A slide button press moves the stored position within 1 and the slide count. For
			// example, Next at 2 of 3 stores 3, while Next at 3 of 3 changes nothing.
			if (button != null) {
				int currentSlide = getCurrentSlide(context);
				int totalSlides = getTotalSlides(context);

				RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_dashboard);

				switch (button) {
					case "Previous":
						if (currentSlide > 1) {
							currentSlide--;
							setCurrentSlide(context, currentSlide);
							remoteViews.showPrevious(R.id.cashFlowFlipper);
						}
						break;
					case "Next":
						if (currentSlide < totalSlides) {
							currentSlide++;
							setCurrentSlide(context, currentSlide);
							remoteViews.showNext(R.id.cashFlowFlipper);
						}
						break;
					case "Account":
						Toast.makeText(context, "Muestra la cuenta pollo", Toast.LENGTH_LONG).show();
						break;
				}

				// The ids array from createSlideIntent remains in the intent, so super.onReceive
				// later rebuilds every listed widget through onUpdate.
				int appWidgetIds = b.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

				// Only the single widget id stored in the intent receives this partial update with
				// the flip; the complete rebuild follows through the base class.
				appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

			}else if (updateFlag) {

				// The slide data of every widget of this provider is refreshed, not only the ids
				// carried by the intent.
				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
				ComponentName dashboardWidget = new ComponentName(context, DashboardAppWidgetProvider.class);
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(dashboardWidget);
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.cashFlowFlipper);
			}
		}else if("com.dorvibex.netcash.widget.AdapterInitialized".equals(action)){
			setTotalSlides(context, intent.getIntExtra("TotalItems", 0));
			setCurrentSlide(context, 1);
			setConsolidatedItem(context, intent.getBooleanExtra("ConsolidatedItem", false));
			refreshWidgets(context, intent);
		}

		// For update actions that carry widget ids, the base class calls onUpdate. That is how
		// slide buttons and update broadcasts end in a full rebuild.
		super.onReceive(context, intent);
	}

	@Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// A null array skips rendering, and only the base-class handling runs.
		if(appWidgetIds == null)
		{
			super.onUpdate(context, appWidgetManager, appWidgetIds);
			return;
		}
        // Each widget gets a fresh RemoteViews, so no state from an earlier render carries over
        // between widgets.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_dashboard);

			updateWidget(context, appWidgetManager, appWidgetId, appWidgetIds, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
