/*
 * Reads the view model's state flow as Compose state on each composition, provides the chosen
 * language's strings to everything inside, and emits one tagged Column. Entries get a click action
 * from dispatch, which builds an ActionDispatcher per TextAction out of indexed StateUpdateTask
 * actions; chooser options and buttons call a task or a pick function directly. Static helpers
 * turn enums, progress and notices into localized text. The restart block replays the screen with
 * the same model, clipboard and callback.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The settings screen (J11), the navigation's "settings" destination: account and days left,
 * device, decode mode, language, seek step and home rows choosers, logout with confirmation, the
 * crash report, the support panel, network diagnostics, server config and the update entries;
 * the choosers have a cancel, and a click on the notice dismisses it.
 * Its text follows the state's language. Each entry runs through an {@link ActionDispatcher};
 * onLoggedOut runs once the logout is done. Host it as
 * {@code graph.composable("settings", (c, ch) -> { SettingsScreen(model, clipboard, onLoggedOut, (Composer) c, 0); return Unit.INSTANCE; })}.
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static void SettingsScreen(SettingsViewModel model, ClipboardHolder clipboard, Action onLoggedOut, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer.startRestartGroup(-1024315367);
        SettingsUiState state = (SettingsUiState) StateCollection.collectAsState(c, (StateFlow) model.uiStateFlow).getValue();
        // The provider opened here is closed by endProviders before the restart group ends, so
        // every string lookup inside reads the state's language.
        c.startProviders(LocalStrings.LOCAL, state.language.getStrings());
        StringSource s = LocalStrings.current(c);
        boolean loggedOut = state.loggedOut;
        // onLoggedOut runs only when this composition's state has loggedOut set; otherwise the
        // effect lambda returns null.
        ComposeNodes.disposableEffect(c, loggedOut, () -> loggedOut ? onLoggedOut.invoke() : null);
        Callback chooseRow = row -> {
            SettingsJobsKt.chooseHomeRow(model, (Integer) row);
            return Unit.INSTANCE;
        };
        // Posts a copy_crash_report event without an error, which noticeText turns into the
        // crash-report-copied message.
        Action notifyCopied = () -> {
            SettingsViewModel.updateState(model, new SettingsEvent("copy_crash_report", null));
            return Unit.INSTANCE;
        };
        // A new ActionDispatcher is built for each entry on every composition, and the TextAction
        // passed in is the only argument that differs between entries.
        Function<TextAction, Action> dispatch = action -> new ActionDispatcher(action, task(model, 12), task(model, 5), task(model, 6), task(model, 21),
                task(model, 9), task(model, 20), chooseRow, task(model, 19), state, task(model, 18), task(model, 14), task(model, 8), task(model, 17),
                clipboard, notifyCopied);
        // Entries are keyed 100 plus their action's ordinal and options by their tag's hash, so
        // the small fixed keys stay free for the other nodes.
        ComposeNodes.node(c, 0, "Column", TestTagKt.testTag(EmptyModifier.INSTANCE, "settings_screen"), null, (k, ch) -> {
            Composer col = (Composer) k;
            new ThemedContentLambda(0, 5, s.accountInfoTitle()).invoke(col, 0);
            Account account = state.account;
            // The username, status and expiry rows exist only while an account is loaded; logout
            // sets the account to null and they disappear.
            if (account != null) {
                SettingsRows.row(s.usernameLabel(), valueOr(account.getUsername()), (UiComposer) col, 0);
                SettingsRows.row(s.statusLabel(), valueOr(account.getStatus()), (UiComposer) col, 0);
                SettingsRows.row(s.expiresLabel(), daysLeft(s, state.expiryDaysLeft), (UiComposer) col, 0);
            }
            // While the account update runs, its entry shows the checking message as its value;
            // otherwise it shows only its label.
            entry(col, dispatch, TextAction.UPDATE_ACCOUNT, s.updateAccountLabel(), state.updatingAccount ? s.checkingMessage() : null);
            SettingsRows.row(s.serialLabel(), valueOr(state.deviceSerial), (UiComposer) col, 0);
            SettingsRows.row(s.deviceNumberLabel(), valueOr(state.deviceNumber), (UiComposer) col, 0);
            SettingsRows.row(s.deviceKeyLabel(), valueOr(state.deviceKey), (UiComposer) col, 0);
            SettingsRows.row(s.appVersionLabel(), valueOr(state.appVersion), (UiComposer) col, 0);
            entry(col, dispatch, TextAction.DECODE_MODE, s.decodeModeLabel(), modeLabel(s, state.decodeMode));
            entry(col, dispatch, TextAction.LANGUAGE, s.languageLabel(), state.language == Language.ARABIC ? "العربية" : "English");
            entry(col, dispatch, TextAction.SEEK_STEP, s.seekStepLabel(), s.secondsText(state.seekStep.getSeconds()));
            // One option per SeekStep, tagged seek_step_<NAME>, plus a cancel; pickSeekStep stores
            // the step and clears choosingSeekStep in the same edit, which closes this chooser.
            if (state.choosingSeekStep) {
                for (SeekStep step : SeekStep.values()) {
                    option(col, "seek_step_" + step.name(), s.secondsText(step.getSeconds()), () -> {
                        SettingsJobsKt.pickSeekStep(model, step);
                        return Unit.INSTANCE;
                    });
                }
                option(col, "seek_step_cancel", s.cancelLabel(), task(model, 22));
            }
            // Exactly three row entries are drawn whatever the layout's length, with 1-based
            // labels; for example, a two-slot layout shows the none label for row 3.
            List rows = state.homeLayout;
            TextAction[] rowEntries = {TextAction.HOME_ROW_1, TextAction.HOME_ROW_2, TextAction.HOME_ROW_3};
            for (int i = 0; i < rowEntries.length; i++) {
                entry(col, dispatch, rowEntries[i], s.homeRowLabel(i + 1), i < rows.size() ? slotLabel(s, (HomeSlot) rows.get(i)) : s.noneLabel());
            }
            // choosingHomeRow is the 0-based row being chosen; pickHomeRow replaces that row, or
            // appends when the row lies past the layout's end.
            if (state.choosingHomeRow != null) {
                for (HomeSlot slot : HomeSlot.values()) {
                    option(col, "home_row_option_" + slot.name(), slotLabel(s, slot), () -> {
                        SettingsJobsKt.pickHomeRow(model, slot);
                        return Unit.INSTANCE;
                    });
                }
                option(col, "home_row_cancel", s.cancelLabel(), task(model, 4));
            }
            entry(col, dispatch, TextAction.LOG_OUT, s.logOutLabel(), null);
            if (state.confirmingLogout) {
                ComposeNodes.node(col, 1, "Text", EmptyModifier.INSTANCE, s.logOutConfirmMessage(), null);
                option(col, "settings_logout_confirm", s.logOutLabel(), task(model, 11));
                option(col, "settings_logout_cancel", s.cancelLabel(), task(model, 10));
            }
            if (state.lastCrash != null) {
                new ThemedContentLambda(s.lastCrashTitle()).invoke(col, 0);
                ComposeNodes.node(col, 2, "Text", TestTagKt.testTag(EmptyModifier.INSTANCE, "settings_crash_text"), state.lastCrash, null);
                entry(col, dispatch, TextAction.COPY_CRASH_REPORT, s.copyCrashReportLabel(), null);
            }
            if (state.support != null) {
                panel(col, 3, new ComposeContentBlock(5, state.support));
            }
            SpeedTest speedTest = state.speedTest;
            // The testing message shows only while running; SpeedTestFinishHandler clears running
            // but keeps the result, so the result panel stays after the test ends.
            entry(col, dispatch, TextAction.SPEED_TEST, s.connectionTestLabel(), speedTest != null && speedTest.running ? s.testingInternetMessage() : null);
            if (speedTest != null && speedTest.result != null) {
                panel(col, 4, new ComposeContentBlock(6, speedTest.result));
            }
            entry(col, dispatch, TextAction.REFETCH_SERVER, s.refetchServerLabel(), state.refetchingServer ? s.checkingNewServerMessage() : null);
            entry(col, dispatch, TextAction.CLEAR_IMAGE_CACHE, s.clearImageCacheLabel(), null);
            entry(col, dispatch, TextAction.CHECK_UPDATE, s.checkUpdatesLabel(), state.checkingUpdate ? s.checkingUpdatesMessage() : null);
            PendingUpdate pending = state.pendingUpdate;
            // A shown update offers download, cancel and a back option that hides it; a hidden one
            // offers a single option that shows it again. The download entry's value is the
            // progress text, or nothing when there is no download state.
            if (pending != null && pending.getShown()) {
                UpdateDownload download = state.updateDownload;
                entry(col, dispatch, TextAction.DOWNLOAD_UPDATE, s.updateVersionText(pending.getUpdate().getVersion()), download == null ? null : progressText(s, download.getProgress()));
                entry(col, dispatch, TextAction.CANCEL_UPDATE, s.cancelLabel(), null);
                option(col, "settings_update_hide", s.backLabel(), task(model, 16));
            } else if (pending != null) {
                option(col, "settings_update_show", s.updateAvailableLabel(), task(model, 15));
            }
            // A notice that noticeText does not recognise, null included, yields no option at all.
            String notice = noticeText(s, state.notice, state.seekStep);
            if (notice != null) {
                option(col, "settings_notice", notice, task(model, 13));
            }
            return Unit.INSTANCE;
        });
        c.endProviders();
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            // Replays the whole screen with the captured arguments, with the low bit of changed
            // set, as Compose restart blocks do.
            scope.block = (Function2) (k, ch) -> {
                SettingsScreen(model, clipboard, onLoggedOut, (Composer) k, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Each call makes a new StateUpdateTask wrapping the view model's action at this index.
     */
    private static Action task(SettingsViewModel model, int index) {
        return new StateUpdateTask(0, model, SettingsViewModel.class, "action", "action()V", 0, 0, index);
    }

    /** A clickable entry tagged settings_<action>: its label and, when given, its value. */
    private static void entry(Composer c, Function<TextAction, Action> dispatch, TextAction action, String label, String value) {
        String tag = "settings_" + action.name().toLowerCase(Locale.ROOT);
        Modifier modifier = TestTagKt.testTag(EmptyModifier.INSTANCE, tag).c(new ModifierElement("clickable", dispatch.apply(action)));
        ComposeNodes.node(c, 100 + action.ordinal(), "Row", modifier, null, (k, ch) -> {
            ComposeNodes.node((Composer) k, 0, "Text", EmptyModifier.INSTANCE, label, null);
            if (value != null) {
                ComposeNodes.node((Composer) k, 1, "Text", EmptyModifier.INSTANCE, value, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** A chooser option or a dialog button. */
    private static void option(Composer c, String tag, String label, Action onClick) {
        // The node key is the tag's hashCode, so options are told apart by their tags.
        ComposeNodes.node(c, tag.hashCode(), "Button", TestTagKt.testTag(EmptyModifier.INSTANCE, tag).c(new ModifierElement("clickable", onClick)), label, null);
    }

    /** TranslucentPanel: a box whose content gets the box scope. */
    private static void panel(Composer c, int key, ComposeContentBlock content) {
        ComposeNodes.node(c, key, "Panel", EmptyModifier.INSTANCE, null, (k, ch) -> content.invoke(BoxScopeInstance.INSTANCE, k, 0));
    }

    private static String valueOr(String value) {
        // Null and empty both render as an em dash, so an absent device field still shows its row.
        return value == null || value.isEmpty() ? "\u2014" : value;
    }

    private static String daysLeft(StringSource s, Integer days) {
        if (days == null) {
            return "\u2014";
        }
        // Zero or negative days read as expired and exactly one day gets the singular label; for
        // example, 5 becomes daysLeftText(5).
        return days <= 0 ? s.expiredLabel() : days == 1 ? s.oneDayLeftLabel() : s.daysLeftText(days);
    }

    private static String modeLabel(StringSource s, DecodeMode mode) {
        // Every mode other than HARDWARE and SOFTWARE, AUTO included, gets the auto-per-channel
        // label.
        switch (mode) {
            case HARDWARE:
                return s.hardwareGpuLabel();
            case SOFTWARE:
                return s.softwareCpuLabel();
            default:
                return s.autoPerChannelLabel();
        }
    }

    private static String slotLabel(StringSource s, HomeSlot slot) {
        // Null reads as none, and any slot besides the two named gets the latest-series label.
        if (slot == null) {
            return s.noneLabel();
        }
        switch (slot) {
            case CONTINUE_WATCHING:
                return s.continueWatchingTitle();
            case LATEST_MOVIES:
                return s.latestMoviesTitle();
            default:
                return s.latestSeriesLabel();
        }
    }

    private static String progressText(StringSource s, UpdateProgress progress) {
        // A download with no known percentage shows progress 0, and a failure appends its message
        // to the failed label; any progress that is not Downloading, Failed or Installed shows the
        // no-internet message.
        if (progress instanceof UpdateProgress.Downloading) {
            Integer percent = ((UpdateProgress.Downloading) progress).getPercent();
            return s.downloadingProgressText(percent == null ? 0 : percent);
        }
        if (progress instanceof UpdateProgress.Failed) {
            return s.failedLabel() + ": " + ((UpdateProgress.Failed) progress).getMessage();
        }
        return progress instanceof UpdateProgress.Installed ? s.startingInstallerMessage() : s.noInternetMessage();
    }

    /** The notice's text: progress, or the message that names a finished action's outcome (seekStep for a picked step). */
    private static String noticeText(StringSource s, Notice notice, SeekStep seekStep) {
        // Both progress notices are matched before the SettingsEvent check; anything else that is
        // not a SettingsEvent yields no text.
        if (notice instanceof RestartProgress) {
            return s.checkingUpdatesMessage();
        }
        if (notice instanceof ManageDataProgress) {
            return s.checkingNewServerMessage();
        }
        if (!(notice instanceof SettingsEvent)) {
            return null;
        }
        SettingsEvent event = (SettingsEvent) notice;
        // An error outranks the action name, so for example a failed update_account reads as the
        // failed label followed by its reason.
        if (event.getError() != null) {
            return s.failedLabel() + ": " + event.getError();
        }
        switch (event.getAction()) {
            case "update_account":
                return s.accountUpdatedMessage();
            case "clear_cache":
                return s.imageCacheClearedMessage();
            case "copy_crash_report":
                return s.crashReportCopiedMessage();
            // Uses the state's current seekStep, which pickSeekStep sets in the same edit as this
            // notice.
            case "seek_step":
                return s.seekStepChangedText(s.secondsText(seekStep.getSeconds()));
            case "server_updated":
                return s.serverUpdatedMessage();
            case "latest_server":
                return s.latestServerMessage();
            case "server_no_response":
                return s.newServerNoResponseMessage();
            case "latest_version":
                return s.latestVersionMessage();
            case "update_check_failed":
                return s.updateCheckFailedMessage();
            case "network_error":
                return s.networkErrorMessage();
            // Action names not listed get the generic done label.
            default:
                return s.doneLabel();
        }
    }
}
