/*
 * Wires device, storage, formatting, location and reporting services. Some methods construct
 * objects from the Context, the Logger and other inputs. The rest return their argument unchanged,
 * binding an interface to one implementation. provideCompassDatabase returns the FileStorage type
 * that provideSavedFileStore and provideFileCache take, and SessionManager feeds the
 * PermissionChecker. Only some methods carry @Singleton, and the binding methods without it add no
 * sharing of their own. NetcashComponent lists the accessors, and factories in this package call
 * these methods directly, as ProfileFactory does with bindProfile.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.core.image.PicassoImageLoader;
import com.dorvibex.netcash.core.list.DefaultListSanitizer;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.core.remote.DefaultRemoteFetcher;
import com.dorvibex.netcash.core.remote.RemoteFetcher;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.format.DefaultPaymentCodeMapper;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.image.BitmapDecoder;
import com.dorvibex.netcash.image.BitmapLoader;
import com.dorvibex.netcash.commons.util.settings.SettingsModule;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;
import com.dorvibex.netcash.commons.util.eventbus.EventBusImpl;
import com.dorvibex.netcash.commons.util.filecache.ExternalFileCache;
import com.dorvibex.netcash.commons.util.filecache.FileCache;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionCheckerImpl;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapability;
import com.dorvibex.netcash.infrastructure.services.device.DeviceCapabilityImpl;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingServiceImpl;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.pdf.PdfReportBuilder;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import app.core.context.DeviceIdentity;
import app.core.context.DeviceIdentityImpl;
import app.core.log.Logger;
import app.core.email.IntentFactory;
import app.core.email.IntentFactoryImp;
import app.core.resources.ResourceProvider;
import app.core.resources.ResourceProviderImp;
import app.clip.android.AndroidClipboard;
import app.clip.android.ClipboardWriter;
import app.codec.hex.HexCodec;
import app.codec.hex.HexCodecImpl;
import app.date.DateHelper;
import app.date.DateHelperImpl;
import app.digest.Digester;
import app.digest.DigesterImp;
import app.file.FileUtils;
import app.file.FileUtilsImp;
import app.location.LocationTracker;
import app.location.LocationTrackerImp;
import app.pdf.PdfUtils;
import app.pdf.PdfUtilsImp;
import app.preferences.PreferencesStore;
import app.preferences.PreferencesStoreImp;
import app.preferences.SecurePreferences;
import app.preferences.SecurePreferencesImp;
import asset.source.AssetFileReader;
import asset.source.AssetReader;

import app.storage.FileStorage;
import app.storage.FileStorageImpl;
import app.validation.PasswordValidator;
import app.validation.PasswordValidatorImpl;
import app.settings.AppSettings;

import javax.inject.Singleton;

@SuppressWarnings("unused")
public class NetcashModule {

    @Singleton
    SettingsModule provideDeviceStore(Context context, DeviceIdentity deviceIdentity) {

        // Needs a DeviceIdentity, the type that provideBmesPreferences returns, so building this
        // one requires that one first.
        return new SettingsModule(context, deviceIdentity);

    }

    public FileStorage provideCompassDatabase(Context context,
                                          Logger logger) {

        // This method has no @Singleton, and each call builds a new FileStorageImpl. Every
        // instance gets the same fixed name argument, so separate callers can hold distinct
        // instances built alike.
        return new FileStorageImpl(context, logger, "CompassNetcash");

    }

    @Singleton
    PdfUtils provideSavedFileStore(Logger logger,
                                   FileStorage fileStorage,
                                   Context context) {

        // Passes the fixed name saved_file.txt as the third constructor argument, between the
        // FileStorage and the Context.
        return new PdfUtilsImp(logger, fileStorage, "saved_file.txt", context);

    }


    @Singleton
    public EventBus2 provideTokenStore(Logger logger) {

        // The EventBusImpl is built from the Logger alone.
        return new EventBusImpl(logger);

    }




    public PasswordValidator bindProfile(PasswordValidatorImpl dataSource) {
        return dataSource;
    }

    public FileUtils bindNetwork(FileUtilsImp deviceInfoImp) {
        return deviceInfoImp;
    }

    public PreferencesStore bindQueue(PreferencesStoreImp preferencesStoreImp) {
        return preferencesStoreImp;
    }

    public SecurePreferences bindQueueService(SecurePreferencesImp remoteFetcherImp) {
        return remoteFetcherImp;
    }

    public ResourceProvider bindDeviceInfo(ResourceProviderImp sessionManagerImp) {
        return sessionManagerImp;
    }

    @Singleton
    public SharingService bindOffers(SharingServiceImpl dataSource) {
        return dataSource;
    }



    @Singleton
    public DeviceIdentity provideBmesPreferences(Context context,
                                                 SharedPreferences sharedPreferences,
                                                 Logger logger,
                                                 AppSettings msh1) {

        // The parameter msh1 holds the AppSettings. The fixed string BMES goes in as the last
        // constructor argument.
        return new DeviceIdentityImpl(context, sharedPreferences, logger, msh1, "BMES");

    }


    @Singleton
    public LocationTracker bindConfig(LocationTrackerImp locationServiceImp) {
        return locationServiceImp;
    }


    @Singleton
    public FileCache provideFileCache(FileStorage fileStorage, Logger logger) {

        // The product is 10 * 1024 * 1024 = 10,485,760, which is passed to ExternalFileCache as
        // its size argument.
        int cacheSize = (10 * 1024 * 1024); // 10MiB

        return new ExternalFileCache(fileStorage, logger, cacheSize);

    }





    public HexCodec bindBiometrics(HexCodecImpl dataSource) {
        return dataSource;
    }

    public AssetReader bindAds(AssetFileReader dataSource) {
        return dataSource;
    }


    public DateHelper bindCrypto(DateHelperImpl dateHelperImpl) {
        return dateHelperImpl;
    }

    /**
     * These types are fully qualified because NumberFormatter and DateFormatter are already
     * imported from the formatter.number and formatter.date packages. The two bindings here use
     * the format package's types, which are different classes.
     */
    @Singleton
    com.dorvibex.netcash.format.NumberFormatter bindPayments(com.dorvibex.netcash.format.DefaultNumberFormatter manager) {
        return manager;
    }

    /**
     * The date formatter binding; ExportFactory calls it.
     */
    @Singleton
    com.dorvibex.netcash.format.DateFormatter bindPaymentsRepository(com.dorvibex.netcash.format.DefaultDateFormatter manager) {
        return manager;
    }

    @Singleton
    public PermissionChecker userSession(SessionManager session) {

        // Reads getPermissions() and getUser().getUserType() when the method runs and passes the
        // results to the constructor. A null from getUser() makes this throw NullPointerException.
        return new PermissionCheckerImpl(session.getPermissions(), session.getUser().getUserType());

    }

    public ListSanitizer profileRepository(DefaultListSanitizer validate) {
        return validate;
    }

    public Digester bindNavigation(DigesterImp digesterImp) {
        return digesterImp;
    }

    public IntentFactory bindPush(IntentFactoryImp dataSource) {
        return dataSource;
    }


    public ImageLoader bindSettings(PicassoImageLoader dataSource) {
        return dataSource;
    }

    @Singleton
    public FusedLocationProviderClient provideFusedLocationClient(Context context) {

        // Delegates to the Google Play services entry point
        // LocationServices.getFusedLocationProviderClient with the given Context.
        return LocationServices.getFusedLocationProviderClient(context);

    }

    @Singleton
    PaymentCodeMapper bindTransfers(DefaultPaymentCodeMapper manager) {
        return manager;
    }

    @Singleton
    public ApproveReviewPdfBuilder provideSessionRepository(Context context,
                                                            NumberFormatter numberFormatter,
                                                            DateFormatter dateFormatter,
                                                            ResourceProvider resourceProvider,
                                                            ScreenTitleMapper screenTitleMapper,
                                                            StatusLabelMapper statusLabelMapper,
                                                            DateHelper dateHelper,
                                                            TransactionTypeMapper transactionTypeMapper,
                                                            TransferTypeMapper transferTypeMapper) {

        // Creates the PdfReportBuilder that is returned as ApproveReviewPdfBuilder. The Context
        // goes first, then the eight formatting and mapping helpers in the order the parameters
        // list them.
        return new PdfReportBuilder(context,
                numberFormatter,
                dateFormatter,
                resourceProvider,
                screenTitleMapper,
                statusLabelMapper,
                dateHelper,
                transactionTypeMapper,
                transferTypeMapper);

    }

    @Singleton
    ClipboardWriter bindAnalytics(AndroidClipboard androidClipboard) {
        return androidClipboard;
    }

    @Singleton
    public BitmapLoader bindFeatureFlags(BitmapDecoder glideBitmapDecoder) {
        return glideBitmapDecoder;
    }





    public DeviceCapability bindCards(DeviceCapabilityImpl cardRepositoryImpl) {
        return cardRepositoryImpl;
    }



    @Singleton
    public RemoteFetcher bindLogin(DefaultRemoteFetcher loginRepositoryImp) {
        return loginRepositoryImp;
    }



    /**
     * Accessor names do not follow their types; for example, fileCache() returns FileStorage and
     * configStore() returns LocationTracker, so match each accessor by its return type. FileCache,
     * EventBus2, SettingsModule, ImageLoader, HexCodec, FileUtils and PreferencesStore are
     * produced above but have no accessor here.
     */
    public interface NetcashComponent {

        PermissionChecker userSession();
        com.dorvibex.netcash.format.NumberFormatter payments();
        PasswordValidator profileStore();
        ListSanitizer profileRepository();
        ResourceProvider deviceInfo();
        DateHelper cryptoService();
        IntentFactory pushService();
        com.dorvibex.netcash.format.DateFormatter analytics();
        PaymentCodeMapper transfersService();
        RemoteFetcher login();
        LocationTracker configStore();
        PdfUtils savedFileStore();
        FusedLocationProviderClient locationClient();
        ApproveReviewPdfBuilder sessionRepository();
        BitmapLoader featureFlags();
        SecurePreferences queueServiceImp();
        FileStorage fileCache();
        DeviceCapability cardsRepository();
        Digester navigationHelper();
        SharingService offers();
        AssetReader adsService();
        ClipboardWriter clipboardWriter();
        DeviceIdentity deviceIdentity();


    }


}
