/*
 * Backs a settings screen with a single UI state holder. The constructor seeds a default
 * SettingsUiState, then starts jobs in this view model's scope and collectors on the
 * update-announcement, auth-state, home-layout and language flows. updateState puts a new event
 * into the current state through a compare-and-set retry loop. Each attempt re-reads the state, so
 * a write made by another coroutine in between is not overwritten.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    public final DispatcherProvider dispatchers;
    /**
     * Not set by the constructor, so it starts as null.
     */
    public JobHandle speedTestJob;
    public final CrashLog crashLog;
    public final SettingsStore deviceSettings;
    public final SpeedTester speedTester;
    public final SettingsStore networkSettings;
    public final LanguageStore languageStore;
    public final SecureStore secureStore;
    public final UserRepository userRepository;
    public final HomeLayoutRepository homeLayoutStore;
    public final UpdateAnnouncer updateAnnouncer;
    /**
     * Writable state; updateState changes it only through compareAndSet.
     */
    public final MutableStateHolder uiState;
    /**
     * Derived from uiState by CommonUtils.completed, once, in the constructor.
     */
    public final StateHolder uiStateFlow;
    public final DeviceIdentity deviceIdentity;
    public final TimeProvider timeProvider;
    public final SupportContact supportContact;
    public final Marker accountSettings;
    public final ImageCacheCleaner imageCacheCleaner;

    /**
     * authRepository is used only to subscribe to its auth state below; it is not stored.
     */
    public SettingsViewModel(AuthRepository authRepository, UserRepository userRepository, SettingsStore deviceSettings, ImageCacheCleaner imageCacheCleaner, SpeedTester speedTester, SettingsStore networkSettings, Marker accountSettings, UpdateAnnouncer updateAnnouncer, SupportContact supportContact, SecureStore secureStore, HomeLayoutRepository homeLayoutStore, LanguageStore languageStore, CrashLog crashLog, DeviceIdentity deviceIdentity, DispatcherProvider dispatchers, TimeProvider timeProvider) {
        super();
        this.userRepository = userRepository;
        this.deviceSettings = deviceSettings;
        this.imageCacheCleaner = imageCacheCleaner;
        this.speedTester = speedTester;
        this.networkSettings = networkSettings;
        this.accountSettings = accountSettings;
        this.updateAnnouncer = updateAnnouncer;
        this.supportContact = supportContact;
        this.secureStore = secureStore;
        this.homeLayoutStore = homeLayoutStore;
        this.languageStore = languageStore;
        this.crashLog = crashLog;
        this.deviceIdentity = deviceIdentity;
        this.dispatchers = dispatchers;
        this.timeProvider = timeProvider;
        // The fields are assigned before these checks, but a null argument still fails
        // construction before any job or collector starts.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(imageCacheCleaner, "imageCacheCleaner");
        Intrinsics.checkNotNullParameter(speedTester, "speedTester");
        Intrinsics.checkNotNullParameter(updateAnnouncer, "updateAnnouncer");
        Intrinsics.checkNotNullParameter(supportContact, "supportContact");
        Intrinsics.checkNotNullParameter(secureStore, "secureStore");
        Intrinsics.checkNotNullParameter(homeLayoutStore, "homeLayoutStore");
        Intrinsics.checkNotNullParameter(languageStore, "languageStore");
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(deviceIdentity, "deviceIdentity");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        List defaultList = ListDefaults.DEFAULT;
        // The initial state is mostly nulls, empty strings and false flags, with defaults for
        // decode mode, seek step, the list and the language.
        this.uiState = CommonUtils.mutableStateFlow(new SettingsUiState(null, null, null, "1.2.0", DecodeMode.AUTO, SeekStep.DEFAULT, false, defaultList, Language.DEFAULT, "", "", "", null, null, false, false, false, false, null, null, null, false, false, null, null, null));
        this.uiStateFlow = CommonUtils.completed(this.uiState);
        // Every job and collector below uses the scope returned by ViewModelScopes.scopeOf(this).
        Launcher.launch(ViewModelScopes.scopeOf(this), null, new ViewModelTask(4, this, null), 3);
        // The SettingsCollector instances differ only in their last argument, one value per source
        // flow: update announcements, auth state and language.
        CommonUtils.launchCollect(new OnEachFlow(updateAnnouncer.updates, new SettingsCollector(this, null, 0)), ViewModelScopes.scopeOf(this));
        CommonUtils.launchCollect(new OnEachFlow(authRepository.authState(), new SettingsCollector(this, null, 1)), ViewModelScopes.scopeOf(this));
        Launcher.launch(ViewModelScopes.scopeOf(this), null, new SettingsLoader(this, null), 3);
        // Home-layout changes are handled by a CoroutineRunnable instead of a SettingsCollector.
        CommonUtils.launchCollect(new OnEachFlow(homeLayoutStore.layoutFlow, new CoroutineRunnable(10, this, null)), ViewModelScopes.scopeOf(this));
        CommonUtils.launchCollect(new OnEachFlow(languageStore.languageFlow, new SettingsCollector(this, null, 2)), ViewModelScopes.scopeOf(this));
        Launcher.launch(ViewModelScopes.scopeOf(this), null, new SettingsSync(this, null, 0), 3);
        Launcher.launch(ViewModelScopes.scopeOf(this), null, new ViewModelTask(5, this, null), 3);
    }

    /**
     * Static helper that takes the view model explicitly and passes the event into copy. The other
     * fields are left to copy and its trailing mask argument.
     */
    public static final void updateState(SettingsViewModel settingsViewModel, SettingsEvent event) {
        MutableStateHolder state = settingsViewModel.uiState;
        Object value;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            // Each attempt copies the value just read. If another writer swaps in a state between
            // the read and the set, compareAndSet fails and the copy is rebuilt from the newer
            // value.
            value = state.getValue();
        } while (!state.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, null, null, null, null, null, event, false, false, false, null, null, null, false, false, null, null, null, 134201343)));
    }
}
