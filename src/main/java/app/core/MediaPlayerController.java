/*
 * Drives one playback engine at a time for live and on-demand specs, and publishes the engine, a
 * playback event state and a decode status through observable holders. play() rebuilds the engine
 * when the stored decode mode differs from the mode it was built with, then loads the spec, starts
 * playback and launches a coroutine task. stop() and pause() cancel the outstanding jobs and
 * return the event state to idle; pause also keeps a resumable spec. The static helpers take the
 * controller as an argument: shouldRetry decides from retryCount and the error kind,
 * scheduleReconnect bumps retryCount and launches a reconnect task, and giveUp publishes a
 * failure. Track listing and selection number groups the same way, so options from buildTrackList
 * can be passed back to selectTrack.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

public final class MediaPlayerController implements PlayerController {
    public static final Set MPEG_VIDEO_MIME_TYPES = ArrayUtils.setOf(new String[]{"video/mpeg2", "video/mpeg"});
    public final Context appContext;
    public final TaskScope scope;
    public final LiveDataHolder playerState;
    public final ReadOnlyState playerScope;
    public final LiveDataHolder eventState;
    public final ReadOnlyState eventScope;
    public final LiveDataHolder statusState;
    public final EventFlow retryPolicy;
    public final SecureStore secureStore;
    public final NetworkMonitor networkMonitor;
    public final PlayerEventListener playerListener;
    public final AnalyticsEventListener exoListener;
    /**
     * Mode the current engine was built with; play compares it with the stored mode to decide
     * whether to rebuild.
     */
    public DecodeMode decodeMode;
    public PlayerEngine player;
    public TrackPicker trackSelector;
    /**
     * Spec now playing; set by play and cleared by stop and pause.
     */
    public ChannelUpdate currentSpec;
    /**
     * Spec kept by pause with its restart offset; cleared by play and stop.
     */
    public ChannelUpdate pendingSpec;
    public long startTimeMs;
    /**
     * Reconnect attempts since the last play; scheduleReconnect increments it and shouldRetry
     * checks it.
     */
    public int retryCount;
    /**
     * Last known VOD position in ms; play seeds it from spec.startMs, and createPlaybackInfo and
     * pause update it.
     */
    public long resumePosition;
    /**
     * Target of the latest seekTo; play, stop and pause clear it.
     */
    public Long seekPosition;
    public ExceptionHandlerJob reconnectJob;
    public ExceptionHandlerJob playJob;
    public ExceptionHandlerJob giveUpJob;
    public ExceptionHandlerJob seekJob;
    public ExceptionHandlerJob prepareJob;

    /**
     * Order matters here. The listeners and decodeMode must exist before createPlayer runs,
     * because it registers both listeners on the new engine and picks the codec filter from the
     * mode. playerState is created only after the engine exists, so it starts out holding that
     * engine.
     */
    public MediaPlayerController(Context appContext, SecureStore secureStore, NetworkMonitor networkMonitor) {
        Intrinsics.checkNotNullParameter(secureStore, "secureStore");
        Intrinsics.checkNotNullParameter(networkMonitor, "networkMonitor");
        this.appContext = appContext;
        this.secureStore = secureStore;
        this.networkMonitor = networkMonitor;
        RootJob rootJob = SeriesUiComponents.emptyState();
        BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        this.scope = ScopeFactory.create(rootJob.plus(MainDispatcherHolder.instance.dispatcher));
        this.eventState = StateHolders.of(IdleState.INSTANCE);
        this.eventScope = CommonUtils.completed(this.eventState);
        this.statusState = StateHolders.of(new PlaybackStatus(null, 255));
        this.retryPolicy = RuntimeHelpers.newEventFlow(1, 5, null);
        this.playerListener = new PlayerEventListener(this);
        this.exoListener = new AnalyticsEventListener(this);
        this.decodeMode = readDecodeMode();
        // createPlayer on the next line replaces this picker with its own.
        this.trackSelector = new TrackPicker(appContext);
        this.player = createPlayer(this.decodeMode);
        this.playerState = StateHolders.of(this.player);
        this.playerScope = CommonUtils.completed(this.playerState);
    }

    /**
     * Builds a new engine whose renderer codec filter follows decodeMode: ordinal 0 gets a new
     * filter, 1 the default, 2 the preferred one, and any other ordinal throws. Buffering values
     * are fixed, and an HTTP source and both controller listeners are attached. It also replaces
     * trackSelector, so selection acts on the picker wired into the newest engine. The previous
     * engine is not released here.
     */
    public final PlayerEngine createPlayer(DecodeMode decodeMode) {
        Context context = appContext;
        this.trackSelector = new TrackPicker(context);
        PlayerBuilder builder = new PlayerBuilder(context);
        Intrinsics.checkNotNullParameter(decodeMode, "mode");
        RenderersConfig renderersConfig = new RenderersConfig(context);
        renderersConfig.extensionMode = 1;
        int ordinal = decodeMode.ordinal();
        MultiPurposeFilter multiPurposeFilter;
        if (ordinal == 0) {
            multiPurposeFilter = new MultiPurposeFilter(18);
        } else if (ordinal == 1) {
            multiPurposeFilter = MultiPurposeFilter.defaultFilter;
        } else {
            if (ordinal != 2) {
                throw new UnexpectedBranchException();
            }
            multiPurposeFilter = MultiPurposeFilter.preferredFilter;
        }
        renderersConfig.codecSelector = multiPurposeFilter;
        // Each builder field is set only after checking that build has not happened. built is set
        // once at the end, so any later setter call fails that check.
        RuntimeHelpers.checkState(!builder.built);
        builder.renderersSupplier = new FixedSupplier(4, renderersConfig);
        // These checks validate the values passed to the load control below. Both start thresholds
        // must be at least 0, minBuffer of 30000 ms must cover both 750 and 4000 ms, and maxBuffer
        // of 60000 ms must be at least minBuffer. Changing a number here means changing the
        // matching constructor argument too.
        BufferingControl.requireAtLeast(750, 0, "bufferForPlaybackMs", "0");
        BufferingControl.requireAtLeast(4000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferingControl.requireAtLeast(30000, 750, "minBufferMs", "bufferForPlaybackMs");
        BufferingControl.requireAtLeast(30000, 4000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferingControl.requireAtLeast(60000, 30000, "maxBufferMs", "minBufferMs");
        BufferingControl loadControl = new BufferingControl(new BufferAllocator(), 30_000, 60_000, 750, 4_000, true);
        RuntimeHelpers.checkState(!builder.built);
        builder.loadControlSupplier = new FixedSupplier(1, loadControl);
        TrackPicker picker = this.trackSelector;
        RuntimeHelpers.checkState(!builder.built);
        builder.trackSelectorSupplier = new FixedSupplier(2, picker);
        HttpSourceFactory httpFactory = new HttpSourceFactory(0);
        // Sends a fixed user agent, allows 15 s to connect and 30 s per read, and follows
        // redirects that switch between http and https.
        httpFactory.userAgent = "MytvNative/1.0 (Android)";
        httpFactory.connectTimeoutMs = 15_000;
        httpFactory.readTimeoutMs = 30_000;
        httpFactory.allowCrossProtocolRedirects = true;
        ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(context, httpFactory);
        ExtractorsConfig extractors = new ExtractorsConfig();
        SourceFactory sourceFactory = new SourceFactory(dataSourceFactory, extractors);
        RuntimeHelpers.checkState(!builder.built);
        builder.mediaSourceSupplier = new FixedSupplier(3, sourceFactory);
        RuntimeHelpers.checkState(!builder.built);
        builder.built = true;
        PlayerEngine engine = new PlayerEngine(builder);
        // Both listeners were built with this controller, so engine and analytics events are
        // routed back to it.
        engine.listeners.add(playerListener);
        AnalyticsEventListener analyticsListener = exoListener;
        AnalyticsHub analytics = engine.analytics;
        analytics.listeners.add(analyticsListener);
        return engine;
    }

    /**
     * Starts the spec from scratch. It resets the retry count, resume point, pending spec and
     * pending seek, cancels the reconnect, play and give-up jobs, publishes a loading state, then
     * hands the URL to the engine. For VOD with a positive startMs, the engine seeks before
     * prepare, so playback begins at that offset; other kinds start at the engine's default point.
     */
    public final void play(ChannelUpdate spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        DecodeMode decodeMode = readDecodeMode();
        // The engine is rebuilt only when the stored mode has changed. The prepare and play jobs
        // are cancelled first so they stop before the engine they use is released.
        if (decodeMode != this.decodeMode) {
            CancellableTask prepareTask = this.prepareJob;
            if (prepareTask != null) {
                prepareTask.cancel(null);
            }
            CancellableTask playTask = this.playJob;
            if (playTask != null) {
                playTask.cancel(null);
            }
            // Release the current player before building one for the new decode mode.
            PlayerEngine player = this.player;
            player.getClass();
            // The release log line holds the engine's identity hash, device info and the module
            // list, which is read under the LibraryInfo lock.
            StringBuilder sb = new StringBuilder();
            sb.append("Release ");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(sb);
            sb2.append(Integer.toHexString(System.identityHashCode(player)));
            sb2.append(" [AndroidXMedia3/1.7.1] [");
            sb2.append(DeviceInfo.DEBUG_INFO);
            sb2.append("] [");
            HashSet registeredModules = LibraryInfo.registeredModules;
            String modules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(sb2);
            sb3.append(modules);
            sb3.append("]");
            CommonUtils.logInfo("ExoPlayerImpl", sb3.toString());
            player.release();
            this.decodeMode = decodeMode;
            this.player = createPlayer(decodeMode);
            // Publishes the new engine so observers still holding the released one can switch to
            // it.
            this.playerState.update(null, this.player);
        }
        // Start of the interval that getElapsedMs reports, for example in the give-up log.
        this.startTimeMs = SystemClock.elapsedRealtime();
        ContentKind kind = spec.kind;
        DecodeMode mode = this.decodeMode;
        long startMs = spec.startMs;
        Set set = UrlRedaction.CREDENTIAL_PATH_PREFIXES;
        String str = spec.url;
        Intrinsics.checkNotNullParameter(str, "url");
        // Mask credentials before the URL is logged.
        HttpUrl parsedUrl = null;
        try {
            // A URL that okhttp cannot parse throws IllegalArgumentException, which leaves
            // parsedUrl null and sends it down the regex path.
            parsedUrl = HttpUrl.get(str);
        } catch (IllegalArgumentException ignored) {
        }
        if (parsedUrl == null) {
            // The regex fallback keeps the key and replaces the value up to the next & or
            // whitespace, so a?username=u1&x=1 becomes a?username=REDACTED&x=1.
            Pattern compile = Pattern.compile("(username=)[^&\\s]*");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(str).replaceAll("$1REDACTED");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            Pattern compile2 = Pattern.compile("(password=)[^&\\s]*");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            str = compile2.matcher(replaceAll).replaceAll("$1REDACTED");
            Intrinsics.checkNotNullExpressionValue(str, "replaceAll(...)");
        } else {
            // For parseable URLs the credential query parameters are removed entirely rather than
            // masked.
            HttpUrl.Builder redacted = parsedUrl.newBuilder();
            if (parsedUrl.queryParameter("username") != null) {
                redacted.removeAllQueryParameters("username");
            }
            if (parsedUrl.queryParameter("password") != null) {
                redacted.removeAllQueryParameters("password");
            }
            List segments = parsedUrl.pathSegments();
            // When the lowercased first path segment is one of the credential prefixes, segments 1
            // and 2 are blanked. For segments [p, s1, s2, file] with p in the set, the logged path
            // keeps p and file with two empty segments between them.
            if (segments.size() >= 3) {
                Set set2 = UrlRedaction.CREDENTIAL_PATH_PREFIXES;
                String lowerCase = ((String) segments.get(0)).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (set2.contains(lowerCase)) {
                    redacted.setPathSegment(1, "");
                    redacted.setPathSegment(2, "");
                }
            }
            // Only this local copy is redacted; the engine below still receives spec.url
            // unchanged.
            str = redacted.build().toString();
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append("PLAY kind=");
        sb4.append(kind);
        sb4.append(" decode=");
        sb4.append(mode);
        sb4.append(" start=");
        sb4.append(startMs);
        sb4.append("ms url=");
        sb4.append(str);
        Log.i("MediaPlayerController", sb4.toString());
        this.currentSpec = spec;
        this.pendingSpec = null;
        this.seekPosition = null;
        // A seek job left from the previous item is cancelled so it does not apply to the new one.
        CancellableTask seekTask = this.seekJob;
        if (seekTask != null) {
            seekTask.cancel(null);
        }
        this.seekJob = null;
        this.statusState.update(null, new PlaybackStatus(this.decodeMode, 191));
        // A fresh play starts the resume point at the requested offset and the retry count at
        // zero, which gives it the full retry budget that shouldRetry allows.
        this.resumePosition = spec.startMs;
        this.retryCount = 0;
        CancellableTask reconnectTask = this.reconnectJob;
        if (reconnectTask != null) {
            reconnectTask.cancel(null);
        }
        CancellableTask playTask = this.playJob;
        if (playTask != null) {
            playTask.cancel(null);
        }
        CancellableTask giveUpTask = this.giveUpJob;
        if (giveUpTask != null) {
            giveUpTask.cancel(null);
        }
        this.eventState.update(null, new LoadingState(spec));
        // The media item is built from the original spec.url, not the redacted string.
        this.player.setMediaItem(PlayableItem.fromUri(spec.url));
        if (spec.kind == ContentKind.VOD) {
            long j2 = spec.startMs;
            if (j2 > 0) {
                this.player.seekTo(5, j2);
            }
        }
        this.player.prepare();
        PlayerEngine engine = this.player;
        engine.verifyThread();
        engine.updatePlayWhenReady(1, true);
        // The task is kept in playJob so the next play, stop or pause can cancel it.
        this.playJob = CoroutineBuilders.launch(this.scope, null, new PlaybackTask(this, spec, null, 0), 3);
    }

    /**
     * Ends playback fully. It cancels the reconnect, play, prepare and give-up jobs and forgets
     * both specs and the resume point, unlike pause, which keeps a resumable pendingSpec. seekJob
     * is left as it is.
     */
    public final void stop() {
        CancellableTask reconnectTask = this.reconnectJob;
        if (reconnectTask != null) {
            reconnectTask.cancel(null);
        }
        CancellableTask playTask = this.playJob;
        if (playTask != null) {
            playTask.cancel(null);
        }
        CancellableTask prepareTask = this.prepareJob;
        if (prepareTask != null) {
            prepareTask.cancel(null);
        }
        CancellableTask giveUpTask = this.giveUpJob;
        if (giveUpTask != null) {
            giveUpTask.cancel(null);
        }
        this.seekPosition = null;
        this.player.stop();
        this.currentSpec = null;
        this.pendingSpec = null;
        this.resumePosition = 0L;
        this.eventState.update(null, IdleState.INSTANCE);
    }

    /**
     * Maps the persisted name with valueOf. A missing key, or a name that matches no constant
     * (valueOf throws and the failure is captured), both yield AUTO.
     */
    public final DecodeMode readDecodeMode() {
        Object preferredFilter;
        String c = this.secureStore.getString("decode_mode");
        if (c != null) {
            try {
                preferredFilter = DecodeMode.valueOf(c);
            } catch (Throwable th) {
                preferredFilter = ResultUtils.createFailure(th);
            }
            if (!(preferredFilter instanceof kotlin.Result.Failure)) {
                DecodeMode stored = (DecodeMode) preferredFilter;
                if (stored != null) {
                    return stored;
                }
            }
        }
        return DecodeMode.AUTO;
    }

    /**
     * Snapshots the engine into a PlayingState. For VOD it also saves the current position as
     * resumePosition, which withResumePosition later uses. isPlaying needs state code 3,
     * play-when-ready and a suppression reason of 0. A width or height of 0 or less becomes null,
     * so a 0x0 size gives two nulls.
     */
    public static final PlayingState createPlaybackInfo(MediaPlayerController mediaPlayerController, ChannelUpdate channelUpdate, PlayerEngine player) {
        if (channelUpdate.kind == ContentKind.VOD) {
            mediaPlayerController.resumePosition = player.currentPositionMs();
        }
        long position = player.currentPositionMs();
        Long duration = mediaPlayerController.getDuration();
        long buffered = player.bufferedPositionMs();
        boolean isPlaying;
        if (player.playbackState() == 3 && player.playWhenReady()) {
            player.verifyThread();
            isPlaying = player.playbackInfo.suppressionReason == 0;
        } else {
            isPlaying = false;
        }
        player.verifyThread();
        int width = player.videoSize.width;
        Integer widthOrNull = width > 0 ? Integer.valueOf(width) : null;
        player.verifyThread();
        int height = player.videoSize.height;
        Integer heightOrNull = height > 0 ? Integer.valueOf(height) : null;
        return new PlayingState(channelUpdate, position, duration, buffered, isPlaying, widthOrNull, heightOrNull);
    }

    /**
     * Counts one more attempt, publishes a reconnecting state with no playing snapshot, and
     * launches ReconnectTask with the spec, resume offset and error, cancelling any earlier
     * reconnect task. The logged backoff grows linearly with the attempt: attempt 1 gives 1000 ms
     * and attempt 3 gives 3000 ms. The floor of 1 only applies if retryCount was negative.
     */
    public static final void scheduleReconnect(MediaPlayerController controller, ChannelUpdate channelUpdate, PlaybackError error) {
        int attempt = controller.retryCount + 1;
        controller.retryCount = attempt;
        int n = attempt;
        if (n < 1) {
            n = 1;
        }
        long backoffMs = n * 1000L;
        StringBuilder sb = new StringBuilder();
        sb.append("RECONNECT attempt=");
        sb.append(attempt);
        sb.append(" after=");
        sb.append(error);
        sb.append(" backoff=");
        sb.append(backoffMs);
        sb.append("ms");
        Log.i("MediaPlayerController", sb.toString());
        // Live content reconnects from offset 0; VOD uses the engine's current position.
        long resumeAt = channelUpdate.kind == ContentKind.VOD ? controller.player.currentPositionMs() : 0L;
        controller.eventState.update(null, new ReconnectingState(channelUpdate, null));
        CancellableTask reconnectTask = controller.reconnectJob;
        if (reconnectTask != null) {
            reconnectTask.cancel(null);
        }
        controller.reconnectJob = CoroutineBuilders.launch(controller.scope, null, new ReconnectTask(controller, channelUpdate, resumeAt, error, null), 3);
    }

    /**
     * Selects track i2 inside the i-th group of the category's track type, counting only groups of
     * that type, in the same order buildTrackList uses. Category ordinal 0 maps to type 1 and
     * ordinal 1 to type 3; any other ordinal throws.
     */
    public final void selectTrack(TrackCategory category, int i, int i2) {
        int ordinal = category.ordinal();
        int trackType;
        if (ordinal == 0) {
            trackType = 1;
        } else {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            trackType = 3;
        }
        // An i2 of -1 drops the type's overrides and disables the whole type, whatever i is.
        if (i2 == -1) {
            TrackPicker picker = this.trackSelector;
            SelectionParams params = picker.parameters();
            SelectionParamsBuilder paramsBuilder = new SelectionParamsBuilder(params);
            paramsBuilder.clearOverridesOfType(trackType);
            paramsBuilder.setTypeDisabled(trackType, true);
            picker.applyParameters(new SelectionParams(paramsBuilder));
            return;
        }
        ImmutableSeq groups = this.player.currentTracks().groups;
        ArrayList matching = new ArrayList();
        int size = groups.size();
        int index = 0;
        while (index < size) {
            Object o = groups.get(index);
            index++;
            if (((TrackGroupInfo) o).trackGroup.type == trackType) {
                matching.add(o);
            }
        }
        TrackGroupInfo group = (TrackGroupInfo) ListAccessKt.getOrNull(i, matching);
        // A group index out of range leaves the selection unchanged.
        if (group == null) {
            return;
        }
        TrackPicker picker = this.trackSelector;
        SelectionParams params = picker.parameters();
        SelectionParamsBuilder paramsBuilder = new SelectionParamsBuilder(params);
        // The type is enabled and its overrides are cleared before the new override is added, so
        // only one override of this type remains; picking track 2 replaces an earlier pick of
        // track 0.
        paramsBuilder.setTypeDisabled(trackType, false);
        paramsBuilder.clearOverridesOfType(trackType);
        SelectionOverride override = new SelectionOverride(group.trackGroup, ImmutableSeq.of(i2));
        paramsBuilder.overrides.put(override.group, override);
        picker.applyParameters(new SelectionParams(paramsBuilder));
    }

    /**
     * Flattens every group of the category's type into TrackOptions, one per track, each tagged
     * with the group's position among matching groups and the track's index inside that group. Two
     * matching groups of 2 and 3 tracks yield 5 options with group indices 0, 0, 1, 1, 1. These
     * index pairs are the arguments selectTrack expects. An empty group sequence gives an empty
     * list.
     */
    public static final ArrayList buildTrackList(ImmutableSeq groups, MediaPlayerController mediaPlayerController, TrackCategory category) {
        ArrayList arrayList = new ArrayList();
        int size = groups.size();
        int index = 0;
        while (index < size) {
            Object obj = groups.get(index);
            index++;
            int groupType = ((TrackGroupInfo) obj).trackGroup.type;
            int trackType = 1;
            int ordinal = category.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                trackType = 3;
            }
            if (groupType == trackType) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // Throws if the running group index has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                RuntimeHelpers.throwIndexOverflow();
                throw null;
            }
            TrackGroupInfo group = (TrackGroupInfo) next;
            int length = group.length;
            boolean[] selected = group.selected;
            ArrayList options = new ArrayList(length);
            for (int i4 = 0; i4 < length; i4++) {
                TrackFormat format = group.format(i4);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String language = format.language;
                String label = format.label;
                // Fall back to the language's display name when the label is missing or blank.
                if (label == null || StringUtils.isBlank(label)) {
                    if (language != null) {
                        Object displayName;
                        try {
                            // Any throwable from the locale lookup is caught and leaves the label
                            // null instead of failing the whole list.
                            displayName = Locale.forLanguageTag(language).getDisplayName();
                        } catch (Throwable th) {
                            displayName = ResultUtils.createFailure(th);
                        }
                        if (displayName instanceof kotlin.Result.Failure) {
                            displayName = null;
                        }
                        label = (String) displayName;
                    } else {
                        label = null;
                    }
                }
                int selectedCount = selected.length;
                int i5 = 0;
                boolean isSelected;
                // The scan only asks whether any entry in selected is true. If selected[i4] is
                // true, that answer is already yes, so the result equals selected[i4].
                while (true) {
                    if (i5 < selectedCount) {
                        if (!selected[i5]) {
                            i5++;
                            continue;
                        }
                        if (selected[i4]) {
                            isSelected = true;
                            break;
                        }
                    }
                    isSelected = false;
                    break;
                }
                // A track is reported supported only when its own support level says so.
                int i6 = 0;
                boolean isSupported;
                while (true) {
                    // An empty support array gives false without calling isSupported.
                    if (i6 >= group.support.length) {
                        isSupported = false;
                        break;
                    }
                    if (group.isSupported(i4)) {
                        isSupported = true;
                        break;
                    }
                    i6++;
                }
                options.add(new TrackOption(category, i, i4, language, label, isSelected, isSupported));
            }
            CollectionHelpers.addAllTo(options, arrayList2);
            i = i2;
        }
        return arrayList2;
    }

    /**
     * Logs the time since play and the attempts used, then publishes FailedState for the spec. For
     * errors other than UnrecoverableError and FatalError, it also launches PlaybackTask variant 1
     * as giveUpJob, replacing any earlier one. For those two errors this method launches nothing
     * further.
     */
    public static final void giveUp(MediaPlayerController controller, ChannelUpdate channelUpdate, PlaybackError error) {
        long elapsedMs = controller.getElapsedMs();
        int attempts = controller.retryCount;
        StringBuilder sb = new StringBuilder();
        sb.append("GIVE UP at +");
        sb.append(elapsedMs);
        sb.append("ms error=");
        sb.append(error);
        sb.append(" attempts=");
        sb.append(attempts);
        Log.i("MediaPlayerController", sb.toString());
        controller.eventState.update(null, new FailedState(channelUpdate, error));
        CancellableTask giveUpTask = controller.giveUpJob;
        if (giveUpTask != null) {
            giveUpTask.cancel(null);
        }
        if (!error.equals(UnrecoverableError.INSTANCE) && !error.equals(FatalError.INSTANCE)) {
            controller.giveUpJob = CoroutineBuilders.launch(controller.scope, null, new PlaybackTask(controller, channelUpdate, null, 1), 3);
        }
    }

    /**
     * Before the first play, startTimeMs is 0, so this returns the whole time since boot.
     */
    public final long getElapsedMs() {
        return SystemClock.elapsedRealtime() - this.startTimeMs;
    }

    /**
     * The sentinel Long.MIN_VALUE + 1 maps to null; every other value, including 0, is boxed.
     */
    public final Long getDuration() {
        long duration = this.player.durationMs();
        if (duration == -9223372036854775807L) {
            return null;
        }
        return Long.valueOf(duration);
    }

    /**
     * VOD specs restart at resumePosition, clamped to 0 if negative. Other kinds always restart at
     * 0, so a live spec paused at 90 s gets start 0.
     */
    public final ChannelUpdate withResumePosition(ChannelUpdate spec) {
        return spec.kind == ContentKind.VOD ? ChannelUpdate.withStart(spec, this.resumePosition >= 0 ? this.resumePosition : 0L) : ChannelUpdate.withStart(spec, 0L);
    }

    /**
     * Does nothing without a current spec. Otherwise it stops the same way stop() does, but keeps
     * resumePosition and stores the spec, rewritten by withResumePosition, in pendingSpec.
     */
    public final void pause() {
        ChannelUpdate spec = this.currentSpec;
        if (spec == null) {
            return;
        }
        if (spec.kind == ContentKind.VOD) {
            long positionMs = this.player.currentPositionMs();
            // A position of 0 does not overwrite an earlier resume point.
            if (positionMs > 0) {
                this.resumePosition = positionMs;
            }
        }
        CancellableTask reconnectTask = this.reconnectJob;
        if (reconnectTask != null) {
            reconnectTask.cancel(null);
        }
        CancellableTask playTask = this.playJob;
        if (playTask != null) {
            playTask.cancel(null);
        }
        CancellableTask prepareTask = this.prepareJob;
        if (prepareTask != null) {
            prepareTask.cancel(null);
        }
        CancellableTask giveUpTask = this.giveUpJob;
        if (giveUpTask != null) {
            giveUpTask.cancel(null);
        }
        this.seekPosition = null;
        this.player.stop();
        this.currentSpec = null;
        this.pendingSpec = withResumePosition(spec);
        this.eventState.update(null, IdleState.INSTANCE);
    }

    /**
     * Clamps the request to [0, duration] when the duration is known and positive, and otherwise
     * only from below. With duration 120000, a request of 150000 gives 120000 and a request of -10
     * gives 0. The target is recorded in seekPosition and the engine seeks to it.
     */
    public final void seekTo(long position) {
        long limit;
        Long duration = getDuration();
        if (duration != null) {
            if (duration.longValue() <= 0) {
                duration = null;
            }
            if (duration != null) {
                limit = duration.longValue();
            } else {
                limit = Long.MAX_VALUE;
            }
        } else {
            limit = Long.MAX_VALUE;
        }
        long target = ResultUtils.coerceIn(position, 0L, limit);
        LiveDataHolder state = this.eventState;
        PlayingState playing = ResultUtils.playingInfoOf((PlaybackState) state.getValue());
        this.seekPosition = Long.valueOf(target);
        this.player.seekTo(5, target);
        // If the current state carries a playing snapshot, it is published at once with the new
        // position, the fresh or last known duration and the buffered position, keeping the
        // reconnecting wrapper when present. Otherwise the event state is not touched here.
        if (playing != null) {
            Long lastDuration = playing.durationMs;
            PlaybackState value = (PlaybackState) state.getValue();
            Object next;
            if (value instanceof ReconnectingState) {
                ReconnectingState reconnecting = (ReconnectingState) value;
                Long current = getDuration();
                PlayingState updated = PlayingState.copy(playing, null, target, current == null ? lastDuration : current, this.player.bufferedPositionMs(), null, null, 113);
                ChannelUpdate reconnectSpec = reconnecting.spec;
                Intrinsics.checkNotNullParameter(reconnectSpec, "spec");
                next = new ReconnectingState(reconnectSpec, updated);
            } else {
                Long current = getDuration();
                next = PlayingState.copy(playing, null, target, current == null ? lastDuration : current, this.player.bufferedPositionMs(), null, null, 113);
            }
            state.update(null, next);
        }
    }

    /**
     * Allows another attempt while retryCount is below 4 and the error is RecoverableError or
     * TransientError, so after a fresh play the count may be 0 through 3. Fatal and unrecoverable
     * errors return false, and once the count reaches 4 every error returns false. With the count
     * below 4, an error of any other kind throws.
     */
    public static final boolean shouldRetry(MediaPlayerController controller, PlaybackError error) {
        if (controller.retryCount < 4) {
            if (error.equals(RecoverableError.INSTANCE) || error.equals(TransientError.INSTANCE)) {
                return true;
            }
            if (!error.equals(FatalError.INSTANCE) && !error.equals(UnrecoverableError.INSTANCE)) {
                throw new UnexpectedBranchException();
            }
        }
        return false;
    }
}
