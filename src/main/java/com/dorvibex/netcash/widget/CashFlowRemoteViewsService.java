/*
 * Supplies the rows of a home-screen cash-flow widget collection. The service builds one factory
 * per widget request; the factory's onCreate fetches its collaborators from the application's
 * dependency component, onDataSetChanged loads the default account followed by the dashboard
 * accounts and broadcasts how many rows there are, and getViewAt renders each row as three
 * formatted amounts with matching horizontal bars. The shared state is the static widgetWidth,
 * written by each factory constructor, plus the service-level formatters, which getViewAt reads.
 */
package com.dorvibex.netcash.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Spannable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.dashboard.mapping.PeriodLabelMapper;
import com.dorvibex.netcash.formatter.number.DefaultNumberFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.widget.text.SpannableAmountFormatter;
import shared.commons.core.text.format.CurrencyFormatStylesMatcher;
import app.validation.PasswordValidator;

import java.util.ArrayList;
import java.util.List;

public class CashFlowRemoteViewsService extends RemoteViewsService {

    /**
     * Width in dp, shared by every factory; each new factory overwrites it from its intent, so
     * every widget uses the value from the most recently created one.
     */
    public static int widgetWidth = 250;

    private SpannableAmountFormatter spannableFormatter;
    private NumberFormatter formatter;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Set here, while the number formatter is only set in onCreate, so rendering needs both
        // steps to have run.
        spannableFormatter = new SpannableAmountFormatter(getApplicationContext());
        return new CashFlowViewsFactory(getApplicationContext(), intent);
    }

    private class CashFlowViewsFactory implements RemoteViewsFactory {

        private Context context;
        private AccountsSource summaryService;
        private AccountCache accountRepository;
        private DashboardPreferences settings;
        private PeriodLabelMapper periodLabelMapper;
        private PasswordValidator preferences;
        private List<AccountRecord> accounts;

        private int appWidgetId;

        public CashFlowViewsFactory(Context context, Intent intent) {
            this.context = context;

            // Sent back in the AdapterInitialized broadcast so the receiver knows which widget
            // finished loading.
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            widgetWidth = intent.getIntExtra("WidgetWidth", 250);
        }

        // Draws a right-aligned bar whose length is proportional to creditDouble / maxValue.
        public Bitmap drawBar(int width, Context context, int colorId, double creditDouble, double maxValue) {

            // Pads the width by 12dp; the bitmap is half of that. Example: 500px width at 2x
            // density gives 524, dpi 262; credit 50 of max 100 gives value 131, so the bar covers
            // x 131 to 262, flush with the right edge.
            width += ResourceUtils.contextDpToPx(context, 12);

            int dpi = width / 2;
            int rx = dpi;
            double value = rx * creditDouble / maxValue;
            int ry = ResourceUtils.contextDpToPx(context, 26);
            float rr = ResourceUtils.contextDpToPx(context, 8);

            Bitmap out = Bitmap.createBitmap(dpi, ry, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(out);

            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the left end of the bar is rounded.
            RoundRectShape s = new RoundRectShape(new float[]{rr, rr, 0, 0, 0, 0, rr, rr}, null, null);

            ShapeDrawable sd = new ShapeDrawable(s);

            Paint paint = sd.getPaint();
            paint.setStyle(Paint.Style.FILL);

            int color = context.getResources().getColor(colorId);

            paint.setColor(color);

            sd.setBounds(rx - (int) value, 0, dpi, ry);
            sd.draw(canvas);

            return out;
        }

        @Override
        public int getCount() {
            // Zero before the first load and after onDestroy, when the list is null.
            return accounts != null ? accounts.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(context.getPackageName(), R.layout.widget_empty_view);
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_dashboard_cashflow_slide);

            // The null checks leave the bare layout when there is no data or the entry is null.
            if (accounts != null) {
                final AccountRecord account = accounts.get(position);
                if (account != null) {

                    String currency = account.getCurrency();
                    String name = account.getName();

                    // Names that isEmpty accepts are replaced by the account id.
                    remoteView.setTextViewText(R.id.accountNameTextView, (preferences.isEmpty(name) ? account.getId() : name) + " (" + currency + ")");

                    Period period = settings.getFilter().getPeriod();
                    remoteView.setTextViewText(R.id.periodTextView, periodLabelMapper.map(period));

                    // Null limit, minimum or maximum values count as 0 for both the text and the
                    // bars.
                    final double limit = (account.getLimit() != null) ? account.getLimit() : 0;
                    final double minimum = (account.getMinimum() != null) ? account.getMinimum() : 0;
                    final double maximum = (account.getMaximum() != null) ? account.getMaximum() : 0;

                    // Each amount is formatted with two decimals before being converted to a
                    // Spannable; the credit, debit and total rows show limit, minimum and maximum
                    // respectively.
                    Spannable creditAmountFormatted = spannableFormatter.toSpannable(formatter.formatAmount(limit, 2, false));
                    Spannable debitAmountFormatted = spannableFormatter.toSpannable(formatter.formatAmount(minimum, 2, false));
                    Spannable balanceAmountFormatted = spannableFormatter.toSpannable(formatter.formatAmount(maximum, 2, false));

                    remoteView.setTextViewText(R.id.creditTitle, getString(R.string.credit));
                    remoteView.setTextViewText(R.id.debitTitle, getString(R.string.debit));
                    remoteView.setTextViewText(R.id.balanceTitle, getString(R.string.total));

                    remoteView.setTextViewText(R.id.creditAmount, creditAmountFormatted);
                    remoteView.setTextViewText(R.id.debitAmount, debitAmountFormatted);
                    remoteView.setTextViewText(R.id.balanceAmount, balanceAmountFormatted);

                    // Largest of limit, minimum and the magnitude of maximum, so the longest bar
                    // fills the full bitmap. Example: 100, 40, -150 gives 150; the bottom bar is
                    // full length and coloured rm3, the top bar two thirds.
                    double maxValue = Math.max(limit, Math.max(minimum, Math.abs(maximum)));
                    int width = ResourceUtils.contextDpToPx(context, widgetWidth);

                    remoteView.setImageViewBitmap(R.id.topBar, drawBar(width, context, R.color.bm6, limit, maxValue));
                    remoteView.setImageViewBitmap(R.id.middleBar, drawBar(width, context, R.color.b2, minimum, maxValue));

                    // Sign picks the colour; the bar itself always uses the absolute value.
                    int colorId = maximum >= 0 ? R.color.bm1 : R.color.rm3;

                    remoteView.setImageViewBitmap(R.id.bottomBar, drawBar(width, context, colorId, Math.abs(maximum), maxValue));
                }
            }

            return remoteView;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onCreate() {
            // If there is no component, every collaborator stays null.
            AppComponent appComponent = NetCashApplication.from(context).getAppComponent();
            if (appComponent != null) {
                formatter = new DefaultNumberFormatter(new CurrencyFormatStylesMatcher());

                summaryService = appComponent.accountsSource();
                accountRepository = appComponent.exposeAddressApi();
                settings = appComponent.dashboardPreferences();
                periodLabelMapper = new PeriodLabelMapper(appComponent.deviceInfo());
                preferences = appComponent.profileStore();
            }
        }

        @Override
        public void onDataSetChanged() {

            try {
                // The default account is converted to an AccountRecord and always placed first,
                // ahead of the dashboard accounts.
                CashFlowAccount acc = summaryService.getDefaultAccount();

                AccountRecord val = new AccountRecord(acc.getId(), acc.getName(), com.dorvibex.netcash.domain.entities.accounts.Account.AccountType.UNKNOWN, acc.getCode(),
                        new Money(), new Money(), acc.getType(), false, Double.valueOf(acc.getBalance()),
                        Double.valueOf(acc.getReserved()), Double.valueOf(acc.getAvailable()));

                // A new list replaces the old one only if the mapping succeeds; on
                // MappingException the previous list, possibly null, is kept.
                accounts = new ArrayList<>();

                accounts.add(val);
                accounts.addAll(accountRepository.getDashboardAccounts());

            } catch (MappingException e) {
                //Do nothing
            }

            // Reports completion with the widget id and row count, even when loading failed.
            Intent intent = new Intent("com.dorvibex.netcash.widget.AdapterInitialized");
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            int accountsCount = accounts != null ? accounts.size() : 0;

            intent.putExtra("TotalItems", accountsCount);

            // Flags a consolidated view when the only row's name matches the global cash-flow
            // title, ignoring case.
            if (accountsCount == 1 && accounts.get(0).getName().equalsIgnoreCase(getString(R.string.global_cash_flow_graphic_title))) {
                intent.putExtra("ConsolidatedItem", true);
            }

            context.sendBroadcast(intent);
        }

        @Override
        public void onDestroy() {
            // Drops the rows so getCount returns 0 afterwards.
            accounts = null;
        }
    }
}
