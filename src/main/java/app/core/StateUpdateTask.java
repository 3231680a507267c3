/*
 * Runs one of many small commands against a receiver, picked by stateIndex. Values 0 to 3 act on
 * screen and session objects, 4 to 22 act on a SettingsViewModel, and any other value cancels a
 * TimerController. Most settings commands replace uiState with a modified SettingsUiState through
 * a compare-and-set retry loop, and several also launch a coroutine in the view model's scope.
 * Each command returns Unit, and whatever it throws is rethrown unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class StateUpdateTask extends BaseCallable implements Action {
    public final int stateIndex;

    /**
     * The first seven arguments go to BaseCallable; i4 becomes stateIndex and fixes which case
     * invoke() runs for the life of the task.
     */
    public StateUpdateTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.stateIndex = i4;
    }

    @Override // app.core.Action
    public final Object invoke() {
        try {
            // Each case casts receiver to the type it needs, so pairing a stateIndex with a
            // receiver of another type throws ClassCastException.
            switch (this.stateIndex) {
                case 0:
                    ((ScreenController) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 1:
                    ScopedSession scopedSession = (ScopedSession) this.receiver;
                    ScopeHandle scopeHandle = scopedSession.coroutineScope;
                    // The scope is checked as a late-initialized property: reading it before it is
                    // set throws UninitializedPropertyAccessException, and the throw null after
                    // that call never runs.
                    if (scopeHandle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled before shutdown, and the channel closes last. If
                    // connectionManager was never set, its error comes after the first two steps
                    // have already run.
                    CoroutineScopeKt.cancel(scopeHandle, null);
                    scopedSession.shutdown();
                    ConnectionManager connectionManager = scopedSession.connectionManager;
                    if (connectionManager != null) {
                        connectionManager.channel.close();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                case 2:
                    SessionController sessionController = (SessionController) this.receiver;
                    // stop runs before reset, so reset acts on a stopped controller.
                    sessionController.stop();
                    sessionController.reset();
                    return Unit.INSTANCE;
                case 3:
                    ((SessionController) this.receiver).restart();
                    return Unit.INSTANCE;
                case 4:
                    LiveDataHolder liveDataHolder = ((SettingsViewModel) this.receiver).uiState;
                    Object value;
                    // The loop rereads the current value and rebuilds the copy on every retry, so
                    // a concurrent update to another field is not overwritten; the empty body is
                    // intentional.
                    while (!liveDataHolder.compareAndSet(value = liveDataHolder.getValue(), SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 134209535))) {
                    }
                    return Unit.INSTANCE;
                case 5:
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                    // The mode is read from a snapshot of uiState. This case does not write
                    // uiState itself; it hands the chosen mode to AccelerationChangeTask.
                    int ordinal = ((SettingsUiState) settingsViewModel.uiState.getValue()).decodeMode.ordinal();
                    DecodeMode accelerationMode;
                    // Ordinal 0 becomes HARDWARE, 1 becomes SOFTWARE and 2 becomes AUTO; a
                    // DecodeMode with a higher ordinal throws UnexpectedBranchException.
                    if (ordinal == 0) {
                        accelerationMode = DecodeMode.HARDWARE;
                    } else if (ordinal == 1) {
                        accelerationMode = DecodeMode.SOFTWARE;
                    } else {
                        if (ordinal != 2) {
                            throw new UnexpectedBranchException();
                        }
                        accelerationMode = DecodeMode.AUTO;
                    }
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel), null, new AccelerationChangeTask(settingsViewModel, accelerationMode, null), 3);
                    return Unit.INSTANCE;
                case 6:
                    SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                    LanguageStore languageStore = settingsViewModel2.languageStore;
                    Language language = ((SettingsUiState) settingsViewModel2.uiState.getValue()).language;
                    // ENGLISH flips to ARABIC and every other language flips to ENGLISH. The
                    // choice comes from uiState, but the comparison below uses the store's own
                    // state.
                    Language nextLanguage = language == Language.ENGLISH ? Language.ARABIC : Language.ENGLISH;
                    LiveDataHolder liveDataHolder2 = languageStore.languageState;
                    // Nothing is written when the store already holds the target. For example, if
                    // uiState says ARABIC and the store says ENGLISH, the next language is ENGLISH
                    // and the call returns without touching prefs.
                    if (nextLanguage != liveDataHolder2.getValue()) {
                        // The preference is written before the state update, storing the enum name
                        // under the key "language".
                        languageStore.prefs.putString("language", nextLanguage.name());
                        liveDataHolder2.updateState(null, nextLanguage);
                    }
                    return Unit.INSTANCE;
                case 7:
                    LiveDataHolder liveDataHolder3 = ((SettingsViewModel) this.receiver).uiState;
                    Object value2;
                    // Same retry loop as case 4, but this one passes PromptStatus.INSTANCE in
                    // place of one null.
                    while (!liveDataHolder3.compareAndSet(value2 = liveDataHolder3.getValue(), SettingsUiState.copy((SettingsUiState) value2, null, null, null, null, null, false, null, null, null, null, null, null, PromptStatus.INSTANCE, false, false, false, null, null, null, false, false, null, null, null, 134201343))) {
                    }
                    return Unit.INSTANCE;
                case 8:
                    SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                    // Launches SettingsJob built with 3 and returns at once; the job's work runs
                    // in the view model scope.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel3), null, new SettingsJob(settingsViewModel3, null, 3), 3);
                    return Unit.INSTANCE;
                case 9:
                    LiveDataHolder liveDataHolder4 = ((SettingsViewModel) this.receiver).uiState;
                    Object value3;
                    // Cases 9 and 10 pass the same final number and differ in one boolean, which
                    // is true here and false there.
                    while (!liveDataHolder4.compareAndSet(value3 = liveDataHolder4.getValue(), SettingsUiState.copy((SettingsUiState) value3, null, null, null, null, null, false, null, null, null, null, null, null, null, true, false, false, null, null, null, false, false, null, null, null, 134184959))) {
                    }
                    return Unit.INSTANCE;
                case 10:
                    LiveDataHolder liveDataHolder5 = ((SettingsViewModel) this.receiver).uiState;
                    Object value4;
                    while (!liveDataHolder5.compareAndSet(value4 = liveDataHolder5.getValue(), SettingsUiState.copy((SettingsUiState) value4, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 134184959))) {
                    }
                    return Unit.INSTANCE;
                case 11:
                    SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                    LiveDataHolder liveDataHolder6 = settingsViewModel4.uiState;
                    // The loggingOut flag keeps a second logout job from launching while one runs.
                    // Cases 12, 14 and 18 guard their own flags the same way.
                    if (!((SettingsUiState) liveDataHolder6.getValue()).loggingOut) {
                        Object value5;
                        while (!liveDataHolder6.compareAndSet(value5 = liveDataHolder6.getValue(), SettingsUiState.copy((SettingsUiState) value5, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, true, null, null, null, false, false, null, null, null, 134053887))) {
                        }
                        // The guard flag is stored before the job is launched, so a call arriving
                        // meanwhile already sees it set.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel4), null, new SettingsJob(settingsViewModel4, null, 5), 3);
                    }
                    return Unit.INSTANCE;
                case 12:
                    SettingsViewModel settingsViewModel5 = (SettingsViewModel) this.receiver;
                    LiveDataHolder liveDataHolder7 = settingsViewModel5.uiState;
                    if (!((SettingsUiState) liveDataHolder7.getValue()).updatingAccount) {
                        Object value6;
                        while (!liveDataHolder7.compareAndSet(value6 = liveDataHolder7.getValue(), SettingsUiState.copy((SettingsUiState) value6, null, null, null, null, null, false, null, null, null, null, null, null, null, false, true, false, null, null, null, false, false, null, null, null, 134135807))) {
                        }
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel5), null, new SettingsJob(settingsViewModel5, null, 7), 3);
                    }
                    return Unit.INSTANCE;
                case 13:
                    LiveDataHolder liveDataHolder8 = ((SettingsViewModel) this.receiver).uiState;
                    Object value7;
                    while (!liveDataHolder8.compareAndSet(value7 = liveDataHolder8.getValue(), SettingsUiState.copy((SettingsUiState) value7, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 134201343))) {
                    }
                    return Unit.INSTANCE;
                case 14:
                    SettingsViewModel settingsViewModel6 = (SettingsViewModel) this.receiver;
                    LiveDataHolder liveDataHolder9 = settingsViewModel6.uiState;
                    if (!((SettingsUiState) liveDataHolder9.getValue()).checkingUpdate) {
                        Object value8;
                        while (!liveDataHolder9.compareAndSet(value8 = liveDataHolder9.getValue(), SettingsUiState.copy((SettingsUiState) value8, null, null, null, null, null, false, null, null, null, null, null, null, RestartProgress.INSTANCE, false, false, false, null, null, null, false, true, null, null, null, 125812735))) {
                        }
                        // This update also passes RestartProgress.INSTANCE, and the job starts
                        // only after the loop has stored it; case 18 does the same with
                        // ManageDataProgress.INSTANCE.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel6), null, new SettingsJob(settingsViewModel6, null, 2), 3);
                    }
                    return Unit.INSTANCE;
                case 15:
                    ((SettingsViewModel) this.receiver).updateAnnouncer.show();
                    return Unit.INSTANCE;
                case 16:
                    ((SettingsViewModel) this.receiver).updateAnnouncer.hide();
                    return Unit.INSTANCE;
                case 17:
                    SettingsViewModel settingsViewModel7 = (SettingsViewModel) this.receiver;
                    // The pending announcer job is stopped first, and only then is uiState
                    // updated.
                    settingsViewModel7.updateAnnouncer.pendingJob.stop(null);
                    LiveDataHolder liveDataHolder10 = settingsViewModel7.uiState;
                    Object value9;
                    while (!liveDataHolder10.compareAndSet(value9 = liveDataHolder10.getValue(), SettingsUiState.copy((SettingsUiState) value9, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 83886079))) {
                    }
                    return Unit.INSTANCE;
                case 18:
                    SettingsViewModel settingsViewModel8 = (SettingsViewModel) this.receiver;
                    LiveDataHolder liveDataHolder11 = settingsViewModel8.uiState;
                    if (!((SettingsUiState) liveDataHolder11.getValue()).refetchingServer) {
                        Object value10;
                        while (!liveDataHolder11.compareAndSet(value10 = liveDataHolder11.getValue(), SettingsUiState.copy((SettingsUiState) value10, null, null, null, null, null, false, null, null, null, null, null, null, ManageDataProgress.INSTANCE, false, false, false, null, null, null, true, false, null, null, null, 130007039))) {
                        }
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel8), null, new SettingsJob(settingsViewModel8, null, 6), 3);
                    }
                    return Unit.INSTANCE;
                case 19:
                    SettingsViewModel settingsViewModel9 = (SettingsViewModel) this.receiver;
                    SpeedTest speedTestState = ((SettingsUiState) settingsViewModel9.uiState.getValue()).speedTest;
                    // A new test starts only when there is no speed-test state or the state has no
                    // result yet; once a result exists, repeated calls do nothing.
                    if (speedTestState == null || speedTestState.result == null) {
                        JobHandle previousJob = settingsViewModel9.speedTestJob;
                        // Cancelling the stored job first means a restart replaces the previous
                        // collection instead of running beside it.
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        SpeedTester speedTester = settingsViewModel9.speedTester;
                        SpeedTestBlock speedTestBlock = new SpeedTestBlock(speedTester, null);
                        ResultFlow resultFlow = new ResultFlow(speedTestBlock);
                        TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                        // The speed-test flow runs on BackgroundDispatcher. Each emission passes
                        // through the update handler and then the finish handler, and collection
                        // runs in the view model scope.
                        FlowSource flowSource = CommonUtils.flowOnContext(resultFlow, BackgroundDispatcher.INSTANCE);
                        SpeedTestUpdateHandler updateHandler = new SpeedTestUpdateHandler(settingsViewModel9, null, 4);
                        ChainedFlow updatingFlow = new ChainedFlow(flowSource, updateHandler);
                        SpeedTestFinishHandler finishHandler = new SpeedTestFinishHandler(settingsViewModel9, null);
                        // The returned job is kept so that the next start can cancel it.
                        settingsViewModel9.speedTestJob = CommonUtils.launchCollect(new ChainedFlow(updatingFlow, finishHandler), ViewModelScopes.scopeOf(settingsViewModel9));
                    }
                    return Unit.INSTANCE;
                case 20:
                    SettingsViewModel settingsViewModel10 = (SettingsViewModel) this.receiver;
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(settingsViewModel10), null, new SettingsJob(settingsViewModel10, null, 4), 3);
                    return Unit.INSTANCE;
                case 21:
                    LiveDataHolder liveDataHolder12 = ((SettingsViewModel) this.receiver).uiState;
                    Object value11;
                    // Cases 21 and 22 pass the same final number and set the sixth argument to
                    // true and false respectively.
                    while (!liveDataHolder12.compareAndSet(value11 = liveDataHolder12.getValue(), SettingsUiState.copy((SettingsUiState) value11, null, null, null, null, null, true, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 134217599))) {
                    }
                    return Unit.INSTANCE;
                case 22:
                    LiveDataHolder liveDataHolder13 = ((SettingsViewModel) this.receiver).uiState;
                    Object value12;
                    while (!liveDataHolder13.compareAndSet(value12 = liveDataHolder13.getValue(), SettingsUiState.copy((SettingsUiState) value12, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, false, null, null, null, 134217599))) {
                    }
                    return Unit.INSTANCE;
                default:
                    ((TimerController) this.receiver).cancel();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes; it only tells the compiler
            // that the catch block ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
