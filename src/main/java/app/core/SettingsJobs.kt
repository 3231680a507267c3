package app.core

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The coroutines SettingsViewModel starts and its actions launch (SettingsJob, ViewModelTask,
// SettingsCollector, SettingsLoader, SettingsSync, AccelerationChangeTask and the speed test's).

/** Sets the state to change(current) by compare-and-set, retrying when another write came between. */
internal fun SettingsViewModel.edit(change: SettingsUiState.() -> SettingsUiState) {
    while (true) {
        val value = uiState.value as SettingsUiState
        if (uiState.compareAndSet(value, value.change())) return
    }
}

/** SettingsUiState's copy by name: every field not given is kept. */
internal fun SettingsUiState.with(
    account: Account? = this.account, expiryDaysLeft: Int? = this.expiryDaysLeft, accountIdentifier: String? = this.accountIdentifier,
    decodeMode: DecodeMode = this.decodeMode, seekStep: SeekStep = this.seekStep, choosingSeekStep: Boolean = this.choosingSeekStep,
    homeLayout: List<*> = this.homeLayout, language: Language = this.language, deviceSerial: String? = this.deviceSerial,
    deviceNumber: String? = this.deviceNumber, deviceKey: String? = this.deviceKey, choosingHomeRow: Int? = this.choosingHomeRow, notice: Notice? = this.notice,
    confirmingLogout: Boolean = this.confirmingLogout, updatingAccount: Boolean = this.updatingAccount, loggingOut: Boolean = this.loggingOut,
    loggedOut: Boolean = this.loggedOut, lastCrash: String? = this.lastCrash, lastCrashPath: String? = this.lastCrashPath,
    speedTest: SpeedTest? = this.speedTest, refetchingServer: Boolean = this.refetchingServer, checkingUpdate: Boolean = this.checkingUpdate,
    pendingUpdate: PendingUpdate? = this.pendingUpdate, updateDownload: UpdateDownload? = this.updateDownload, support: Support? = this.support,
) = SettingsUiState(
    account, expiryDaysLeft, accountIdentifier, appVersion, decodeMode, seekStep, choosingSeekStep, homeLayout, language,
    deviceSerial, deviceNumber, deviceKey, choosingHomeRow, notice, confirmingLogout, updatingAccount, loggingOut, loggedOut,
    lastCrash, lastCrashPath, speedTest, refetchingServer, checkingUpdate, pendingUpdate, updateDownload, support,
)

private const val DAY_MS = 86_400_000L

/** Fetches the account from the provider and shows it with its days left (whole days, from expDate). */
private suspend fun SettingsViewModel.loadAccount(): Result<Account> = runCatching { userRepository.fetchAccount() }.onSuccess { account ->
    val now = timeProvider.currentTimeMillis()
    edit { with(account = account, expiryDaysLeft = account.expDate?.let { ((it * 1000 - now) / DAY_MS).toInt() }, accountIdentifier = account.username) }
}

/** The message of a failed step, for the notice. */
private fun Result<*>.error(): String? = exceptionOrNull()?.let { it.message ?: it.toString() }

/**
 * The notice of a finished step: the outcome [success] names on success; on failure the network
 * error, or [action]'s failure with its readable reason.
 */
private fun <T> Result<T>.event(action: String, success: (T) -> String = { action }): SettingsEvent = fold({ SettingsEvent(success(it)) }) {
    if (it is IOException) SettingsEvent("network_error") else SettingsEvent(action, it.message ?: it.javaClass.simpleName)
}

/**
 * The settings actions' jobs: 2 checks for an update, 3 downloads the pending update, 4 clears the
 * image cache, 5 logs out, 6 refetches the server config, 7 updates the account.
 */
class SettingsJob(private val model: SettingsViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
        when (kind) {
            2 -> {
                val result = runCatching { updateAnnouncer.check() }.getOrElse { if (it is CancellationException) throw it else SyncResult.Error(it.toSyncError()) }
                val status = (result as? SyncResult.Ok)?.value
                // An offered update shows its own entry in place of a notice.
                edit { with(checkingUpdate = false, notice = null) }
                if (status !is UpdateStatus.Available) SettingsViewModel.updateState(this, SettingsEvent(when {
                    status is UpdateStatus.UpToDate -> "latest_version"
                    (result as? SyncResult.Error)?.error is SyncError.Network -> "network_error"
                    else -> "update_check_failed"
                }))
            }
            3 -> updateAnnouncer.download()
            4 -> {
                imageCacheCleaner.clear()
                SettingsViewModel.updateState(this, SettingsEvent("clear_cache"))
            }
            5 -> {
                userRepository.logout()
                edit { with(account = null, expiryDaysLeft = null, accountIdentifier = null, confirmingLogout = false, loggingOut = false, loggedOut = true) }
            }
            6 -> {
                val config = networkSettings.config!!
                val stored = config.secureStore.getLong(AppConfigRepository.KEY_VERSION)
                val result = runCatching { config.refreshConfig(true) }
                edit { with(refetchingServer = false) }
                SettingsViewModel.updateState(this, result.event("refetch_server") {
                    when (it?.version) {
                        null -> "server_no_response"
                        stored -> "latest_server"
                        else -> "server_updated"
                    }
                })
            }
            else -> {
                val result = loadAccount()
                edit { with(updatingAccount = false) }
                SettingsViewModel.updateState(this, result.event("update_account"))
            }
        }
    }
}

/** The start-up loads: 4 the account from the provider, 5 the last crash report. */
class ViewModelTask(private val kind: Int, private val model: SettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
        if (kind == 4) {
            loadAccount()
            return@with
        }
        val crash = crashLog.read()
        edit { with(lastCrash = crash, lastCrashPath = crashLog.file.path) }
    }
}

/** Loads the stored settings: decode mode (the player's "decode_mode"), seek step and language. */
class SettingsLoader(private val model: SettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
        val mode = DecodeMode.entries.firstOrNull { it.name == secureStore.getString("decode_mode") } ?: DecodeMode.AUTO
        edit { with(decodeMode = mode, seekStep = deviceSettings.seekStep(), language = languageStore.languageState.value as Language) }
    }
}

/** Shows the device identity and the support contact. */
class SettingsSync(private val model: SettingsViewModel, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
        edit { with(deviceSerial = deviceIdentity.serial, deviceNumber = deviceIdentity.number, deviceKey = deviceIdentity.key, support = supportContact.support()) }
    }
}

/** Follows 0 the update announcements, 1 the login (none: logged out) and 2 the language. */
class SettingsCollector(private val model: SettingsViewModel, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = with(model) {
        when (kind) {
            0 -> {
                val (pending, download) = value as Pair<*, *>
                edit { with(pendingUpdate = pending as PendingUpdate?, updateDownload = download as UpdateDownload?) }
            }
            1 -> if (value == null) edit { with(account = null, expiryDaysLeft = null, accountIdentifier = null, loggedOut = true) }
            else -> edit { with(language = value as Language) }
        }
    }
}

/** Stores and shows the chosen decode mode; the player reads it from "decode_mode". */
class AccelerationChangeTask(private val model: SettingsViewModel, private val mode: DecodeMode, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
        secureStore.putString("decode_mode", mode.name)
        edit { with(decodeMode = mode) }
    }
}

/** The speed test's flow: the internet measure, then the provider's, each emitted as it lands. */
class SpeedTestBlock(private val tester: SpeedTester, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val internet = runCatching { tester.measure(tester.internetUrl() ?: throw IllegalStateException("No speed test URL")) }
        var stats = ConnectionStats(null, internet.getOrNull()?.pingMs, internet.getOrNull()?.mbps, null, null, null, internet.error())
        collector.emit(SpeedTest(true, stats))
        val provider = runCatching { tester.measure(tester.providerUrl() ?: throw IllegalStateException("Not logged in")) }
        stats = stats.copy(jitterMs = provider.getOrNull()?.pingMs, jitter = provider.getOrNull()?.mbps, failure = stats.failure ?: provider.error())
        collector.emit(SpeedTest(false, stats))
    }
}

/** Shows each step of the speed test. */
class SpeedTestUpdateHandler(private val model: SettingsViewModel, completion: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = model.edit { with(speedTest = value as SpeedTest) }
}

/** Ends the speed test: no longer running, and its job is done. */
class SpeedTestFinishHandler(private val model: SettingsViewModel, completion: Any?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        model.edit { with(speedTest = speedTest?.copy(running = false)) }
        model.speedTestJob = null
    }
}

/** Opens the chooser of home row [row] (0-based; StateUpdateTask case 4 closes it). */
fun SettingsViewModel.chooseHomeRow(row: Int) = edit { with(choosingHomeRow = row) }

/** Stores the picked seek step under "seek_step", shows it and closes its chooser. */
fun SettingsViewModel.pickSeekStep(step: SeekStep) {
    deviceSettings.store.putString("seek_step", step.name)
    edit { with(seekStep = step, choosingSeekStep = false, notice = SettingsEvent("seek_step")) }
}

/**
 * Puts [slot] in the home row being chosen, stores the rows under "home_layout" (which
 * HomeLayoutRepository reads) and hands them to its layout state; the chooser closes.
 */
fun SettingsViewModel.pickHomeRow(slot: HomeSlot) {
    val row = (uiState.value as SettingsUiState).choosingHomeRow ?: return
    val slots = (uiState.value as SettingsUiState).homeLayout.toMutableList()
    if (row < slots.size) slots[row] = slot else slots.add(slot)
    homeLayoutStore.secureStore.putString("home_layout", slots.joinToString(",") { (it as HomeSlot).name })
    homeLayoutStore._layoutState.value = HomeLayout(slots)
    edit { with(choosingHomeRow = null) }
}

