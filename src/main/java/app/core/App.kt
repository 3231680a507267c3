package app.core

import android.app.Application
import com.blue4k.tv.core.database.AppDatabase
import com.blue4k.tv.core.database.AppDatabase_Impl
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The application (J1): builds the app's parts once and joins them. Every outside address comes
 * from the settings in the store: the provider's from the login ("provider_url" prefills it), the
 * control plane's from remote config or "control_plane_url", the update server's from "update_url".
 */
class App : Application() {
    lateinit var store: SecureStore
    lateinit var database: AppDatabase
    lateinit var api: ContentApi
    lateinit var session: SessionStore
    lateinit var catalogue: CatalogueRepository
    lateinit var cache: CategoryCache
    lateinit var auth: AuthRepository
    lateinit var content: ContentRepositoryHolder
    lateinit var homeLayout: HomeLayoutRepository
    /** The UI language every screen follows. */
    lateinit var language: LanguageStore
    lateinit var remoteConfig: RemoteConfigRepository
    lateinit var config: AppConfigRepository
    /** Built on first use, so the "update_url" set after the start counts. */
    val updateChecker: UpdateChecker by lazy {
        val updateApi = retrofit(OkHttpClient(), store.getString("update_url") ?: "http://localhost/", JsonCodec().json).create(UpdateApi::class.java)
        UpdateChecker(UpdateDeps(store, remoteConfig, updateApi), packageManager.getPackageInfo(packageName, 0).longVersionCode)
    }
    lateinit var player: MediaPlayerController
    lateinit var sync: CatalogueSync
    @JvmField val scope = MainScope()

    private lateinit var client: OkHttpClient
    private val time = TimeProvider { System.currentTimeMillis() }
    private val dispatchers = DispatcherProvider()

    /** A new Live TV view model, one each time the Live destination is entered. */
    fun newLiveTvViewModel() = LiveTvViewModel(catalogue, catalogue, cache, player, cache, store, auth, UrlBuilder(), catalogue, SavedStateStore())

    /** The view models of the other main screens, built on first use from the parts above. */
    val channelModel: ChannelModel by lazy { ChannelModel(catalogue, UrlBuilder(), player, cache) { session.current() } }
    val settingsViewModel: SettingsViewModel by lazy {
        SettingsViewModel(auth, UserRepository(api, auth), SettingsStore(store), ImageCacheCleaner(File(cacheDir, "images")), SpeedTester(client, store, auth),
            SettingsStore(store, config), object : Marker {}, UpdateAnnouncer(updateChecker, AppUpdater(this, client), scope), SupportContact(store), store, homeLayout,
            language, CrashLog(File(filesDir, "last_crash.txt")), DeviceIdentity(this, store), dispatchers, time)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        store = SecureStore(this)
        SignatureVerifier.settings = store
        CrashLog(File(filesDir, "last_crash.txt")).install()
        database = AppDatabase_Impl(this, "catalogue.db")
        client = OkHttpClient()
        api = createContentApi(client)
        auth = AuthRepository(store)
        session = SessionStore(store, time, auth)
        catalogue = CatalogueRepository(database, api, session, time, dispatchers)
        cache = CategoryCache(database, { session.current()?.username.orEmpty() }, time, auth.authState())
        content = ContentRepositoryHolder(catalogue, cache)
        homeLayout = HomeLayoutRepository(store)
        language = LanguageStore(store)
        val json = JsonCodec()
        remoteConfig = RemoteConfigRepository(RemoteConfigClient(store.prefs, DirectExecutor.INSTANCE), store, dispatchers)
        config = AppConfigRepository(retrofit(client, "http://localhost/", json.json).create(ConfigService::class.java), remoteConfig, store, json, dispatchers)
        player = MediaPlayerController(this, store, NetworkMonitor(this))
        sync = CatalogueSync(catalogue, session, scope)
    }

    /** The strings of the current language. */
    fun strings(): LocaleStrings = (language.languageState.value as Language).strings

    private fun retrofit(client: OkHttpClient, baseUrl: String, json: Json): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

    companion object {
        lateinit var instance: App
    }
}
