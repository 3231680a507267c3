/*
 * Supplies the app's user-facing labels, messages and formatted phrases in Arabic or English
 * through the StringSource methods it overrides. The language is fixed per instance by the int
 * given to the constructor. Each method switches on that int at call time, returning the Arabic
 * text for 0 and the English text for any other value; there is no resource lookup, cache or
 * fallback chain. The parameterised methods splice caller values such as version names, dates,
 * counts or percentages into the sentence, choosing word order and plural form separately for each
 * language.
 */
package app.core;

/** {@link StringSource} holding the app's visible text: variant 0 is Arabic, any other variant is English.
 * Only labels and prose live here; data-derived text (titles, dates, codes) is passed in by the caller. */
public final class LocaleStrings implements StringSource {

    /** Arabic. */
    public static final LocaleStrings ARABIC = new LocaleStrings(0);
    /** English. */
    public static final LocaleStrings ENGLISH = new LocaleStrings(1);

    /** 0 selects Arabic; every other value selects English. */
    public final int language;

    /**
     * Accepts any int without checking, so 1, -1 and 99 all produce English output; only 0 behaves
     * differently from the ENGLISH constant. Because the field is final, an instance never changes
     * language, and switching language means using another instance.
     */
    public LocaleStrings(final int language) {
        this.language = language;
    }

    /**
     * English casing is baked into each string rather than applied by callers: this label is
     * upper-case MOVIES, while moviesLabel returns mixed-case Movies with the same Arabic word.
     */
    @Override
    public String navMoviesLabel() {
        // Every method in this class uses this same switch shape, with case 0 for Arabic and
        // default for all other values, so supporting another language means adding a case to each
        // method.
        return switch (language) {
            case 0 -> "أفلام";
            default -> "MOVIES";
        };
    }

    /**
     * Short action text; refreshCatalogueLabel is the longer form that names the catalogue, and
     * its Arabic wording differs too.
     */
    @Override
    public String refreshLabel() {
        return switch (language) {
            case 0 -> "تحديث";
            default -> "Refresh";
        };
    }

    /**
     * Ends in three ASCII dots, unlike the progress messages further down that end in a single
     * ellipsis character; searchChannelsHint is the channel-specific hint.
     */
    @Override
    public String searchHint() {
        return switch (language) {
            case 0 -> "بحث...";
            default -> "Search...";
        };
    }

    /**
     * Single short sentence with no advice; stillNoConnectionMessage and connectToContinueMessage
     * carry the follow-up wording for the same situation.
     */
    @Override
    public String noInternetMessage() {
        return switch (language) {
            case 0 -> "لا يوجد اتصال بالإنترنت";
            default -> "No internet connection";
        };
    }

    /**
     * One of several service-unreachable texts. This one is a single line.
     * cannotReachServiceMessage adds a line break and a connection hint, the Retry and Check
     * variants change the advice, and serviceUnreachableSavedMessage says cached content is still
     * there.
     */
    @Override
    public String cannotReachServiceShortMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة. حاول مرة أخرى.";
            default -> "Cannot reach the service. Try again.";
        };
    }

    /**
     * The sentence names Settings and Home rows in prose, so if settingsLabel or homeRowLabel are
     * reworded, this text no longer matches them automatically.
     */
    @Override
    public String emptyHomeMessage() {
        return switch (language) {
            case 0 -> "لا يوجد شيء للعرض بعد. اختر صفوف الشاشة الرئيسية من الإعدادات.";
            default -> "Nothing to show yet. Pick Home rows in Settings.";
        };
    }

    /**
     * Tells the user to retry after checking credentials; playlistWebsiteFailedKeptMessage is the
     * variant that instead says the current account is unchanged.
     */
    @Override
    public String playlistWebsiteFailedMessage() {
        return switch (language) {
            case 0 -> "القائمة الموجودة على الموقع لم تعمل. تحقق من اسم المستخدم وكلمة المرور هناك وحاول مرة أخرى.";
            default -> "The playlist on the website did not work. Check the username and password there and try again.";
        };
    }

    /**
     * Specific confirmation question for logging out; areYouSureMessage is the generic one.
     */
    @Override
    public String logOutConfirmMessage() {
        return switch (language) {
            case 0 -> "تسجيل الخروج من هذا الحساب؟";
            default -> "Log out of this account?";
        };
    }

    @Override
    public String cancelLabel() {
        return switch (language) {
            case 0 -> "إلغاء";
            default -> "Cancel";
        };
    }

    /**
     * Built with +, so a null versionName shows up as the text null instead of throwing. For
     * example, a versionName of v gives Version v is ready to download.
     */
    @Override
    public String versionReadyMessage(final String versionName) {
        return switch (language) {
            case 0 -> "الإصدار " + versionName + " جاهز للتنزيل.";
            default -> "Version " + versionName + " is ready to download.";
        };
    }

    /**
     * Ends with the single ellipsis character, the convention used here for work still in
     * progress.
     */
    @Override
    public String startingInstallerMessage() {
        return switch (language) {
            case 0 -> "جارٍ بدء التثبيت…";
            default -> "Starting the installer…";
        };
    }

    /**
     * Fixed row title; continueWatchingPrompt is the question form that embeds a title.
     */
    @Override
    public String continueWatchingTitle() {
        return switch (language) {
            case 0 -> "أكمل المشاهدة";
            default -> "Continue Watching";
        };
    }

    @Override
    public String recentlyViewedTitle() {
        return switch (language) {
            case 0 -> "شوهد حديثاً";
            default -> "Recently Viewed";
        };
    }

    /**
     * Named Title while its series counterpart is latestSeriesLabel, but both are plain fixed
     * texts with the same structure.
     */
    @Override
    public String latestMoviesTitle() {
        return switch (language) {
            case 0 -> "أحدث الأفلام";
            default -> "Latest Movies";
        };
    }

    @Override
    public String latestSeriesLabel() {
        return switch (language) {
            case 0 -> "أحدث المسلسلات";
            default -> "Latest Series";
        };
    }

    /**
     * English returns upper-case LIVE, the same as liveBadgeLabel, while liveLabel returns Live.
     * The three Arabic texts are not all the same word, so the methods cannot be merged without
     * changing the Arabic output.
     */
    @Override
    public String liveTitle() {
        return switch (language) {
            case 0 -> "القنوات";
            default -> "LIVE";
        };
    }

    /**
     * The Arabic text is identical to seriesLabel; only the English casing differs, SERIES here
     * and Series there.
     */
    @Override
    public String seriesTitle() {
        return switch (language) {
            case 0 -> "مسلسلات";
            default -> "SERIES";
        };
    }

    /**
     * Plain verb; playNowLabel and watchNowLabel are the longer call-to-action variants.
     */
    @Override
    public String playLabel() {
        return switch (language) {
            case 0 -> "تشغيل";
            default -> "Play";
        };
    }

    /**
     * favoriteLabel, favoriteTitle, favoriteShortLabel and favoriteTabLabel currently return
     * identical text in both languages; keeping them as separate methods lets one be reworded
     * without touching the others.
     */
    @Override
    public String favoriteLabel() {
        return switch (language) {
            case 0 -> "المفضلة";
            default -> "Favorite";
        };
    }

    /**
     * English matches settingsTitle, but the Arabic differs: this one carries the definite article
     * and settingsTitle does not.
     */
    @Override
    public String settingsLabel() {
        return switch (language) {
            case 0 -> "الإعدادات";
            default -> "Settings";
        };
    }

    @Override
    public String pauseLabel() {
        return switch (language) {
            case 0 -> "إيقاف مؤقت";
            default -> "Pause";
        };
    }

    @Override
    public String resumeLabel() {
        return switch (language) {
            case 0 -> "متابعة";
            default -> "Resume";
        };
    }

    /**
     * Uses String.concat, so a null time throws NullPointerException instead of printing null.
     * English puts the time straight after Resume, for example 12:30 gives Resume 12:30, while the
     * Arabic has an extra word before the time.
     */
    @Override
    public String resumeFromText(final String time) {
        return switch (language) {
            case 0 -> "متابعة من ".concat(time);
            default -> "Resume ".concat(time);
        };
    }

    /**
     * Offered alongside resumeLabel as the alternative that restarts from zero.
     */
    @Override
    public String startOverLabel() {
        return switch (language) {
            case 0 -> "من البداية";
            default -> "Start Over";
        };
    }

    /**
     * Singular type tag; moviesLabel is the plural form.
     */
    @Override
    public String movieLabel() {
        return switch (language) {
            case 0 -> "فيلم";
            default -> "Movie";
        };
    }

    @Override
    public String seriesLabel() {
        return switch (language) {
            case 0 -> "مسلسلات";
            default -> "Series";
        };
    }

    @Override
    public String playNowLabel() {
        return switch (language) {
            case 0 -> "تشغيل الآن";
            default -> "Play Now";
        };
    }

    @Override
    public String watchNowLabel() {
        return switch (language) {
            case 0 -> "شاهد الآن";
            default -> "Watch Now";
        };
    }

    @Override
    public String favoriteTitle() {
        return switch (language) {
            case 0 -> "المفضلة";
            default -> "Favorite";
        };
    }

    /**
     * Uses +, so a null title prints as null. The Arabic branch closes with the Arabic question
     * mark and the English branch with the ASCII one, each placed right after the title.
     */
    @Override
    public String continueWatchingPrompt(final String title) {
        return switch (language) {
            case 0 -> "هل تريد المتابعة من " + title + "؟";
            default -> "Continue watching from " + title + "?";
        };
    }

    @Override
    public String accountLabel() {
        return switch (language) {
            case 0 -> "الحساب";
            default -> "Account";
        };
    }

    @Override
    public String statusLabel() {
        return switch (language) {
            case 0 -> "الحالة";
            default -> "Status";
        };
    }

    /**
     * Fixed word with no date; expiresTodayLabel, oneDayLeftLabel and daysLeftText cover the
     * time-remaining forms.
     */
    @Override
    public String expiresLabel() {
        return switch (language) {
            case 0 -> "ينتهي";
            default -> "Expires";
        };
    }

    @Override
    public String connectionsTitle() {
        return switch (language) {
            case 0 -> "الاتصالات";
            default -> "Connections";
        };
    }

    /**
     * Upper-case English heading; audioDubbingLabel is the fuller audio-track label.
     */
    @Override
    public String audioLabel() {
        return switch (language) {
            case 0 -> "الصوت";
            default -> "AUDIO";
        };
    }

    /**
     * Upper-case English heading; screenSizeLabel is the mixed-case label for the size option.
     */
    @Override
    public String screenTitle() {
        return switch (language) {
            case 0 -> "الشاشة";
            default -> "SCREEN";
        };
    }

    /**
     * exitTitle and exitLabel return identical text in both languages.
     */
    @Override
    public String exitTitle() {
        return switch (language) {
            case 0 -> "خروج";
            default -> "Exit";
        };
    }

    @Override
    public String exitLabel() {
        return switch (language) {
            case 0 -> "خروج";
            default -> "Exit";
        };
    }

    @Override
    public String backLabel() {
        return switch (language) {
            case 0 -> "رجوع";
            default -> "Back";
        };
    }

    @Override
    public String decodeModeLabel() {
        return switch (language) {
            case 0 -> "وضع فك الترميز";
            default -> "Decode mode";
        };
    }

    /**
     * The GPU and CPU tags stay in Latin letters inside the Arabic text as well.
     */
    @Override
    public String hardwareGpuLabel() {
        return switch (language) {
            case 0 -> "عتادي (GPU)";
            default -> "Hardware (GPU)";
        };
    }

    @Override
    public String softwareCpuLabel() {
        return switch (language) {
            case 0 -> "برمجي (CPU)";
            default -> "Software (CPU)";
        };
    }

    /**
     * The two branches build the text differently. Arabic places modeLabel mid-sentence with +, so
     * null prints as null. English calls modeLabel.concat, so a null modeLabel throws
     * NullPointerException only when the language is English. Example: a modeLabel of X gives X
     * decoding applies from the next playback.
     */
    @Override
    public String decodingModeText(final String modeLabel) {
        return switch (language) {
            case 0 -> "فك الترميز " + modeLabel + " يطبّق من التشغيل القادم";
            default -> modeLabel.concat(" decoding applies from the next playback");
        };
    }

    /**
     * First of four picture-fit options; each pairs a short name with a parenthesised description
     * of its effect.
     */
    @Override
    public String autoPerChannelLabel() {
        return switch (language) {
            case 0 -> "تلقائي (حسب القناة)";
            default -> "Auto (per channel)";
        };
    }

    /**
     * Parenthesised part names the fit behaviour; the same pattern follows for the crop and fill
     * options.
     */
    @Override
    public String originalFitLabel() {
        return switch (language) {
            case 0 -> "الأصلي (ملاءمة)";
            default -> "Original (Fit)";
        };
    }

    @Override
    public String zoomCropLabel() {
        return switch (language) {
            case 0 -> "تكبير (قص)";
            default -> "Zoom (Crop)";
        };
    }

    @Override
    public String stretchFillLabel() {
        return switch (language) {
            case 0 -> "تمديد (ملء الشاشة)";
            default -> "Stretch (Fill screen)";
        };
    }

    /**
     * Label only; the version number itself is supplied separately by the caller.
     */
    @Override
    public String appVersionLabel() {
        return switch (language) {
            case 0 -> "إصدار التطبيق";
            default -> "App version";
        };
    }

    /**
     * Uses String.concat, so a null versionName throws NullPointerException; a versionName of v
     * gives Update v.
     */
    @Override
    public String updateVersionText(final String versionName) {
        return switch (language) {
            case 0 -> "تحديث ".concat(versionName);
            default -> "Update ".concat(versionName);
        };
    }

    @Override
    public String updateAvailableLabel() {
        return switch (language) {
            case 0 -> "يتوفر تحديث";
            default -> "Update available";
        };
    }

    /**
     * Fixed wording about the app version; latestServerMessage is the separate server-side
     * equivalent.
     */
    @Override
    public String latestVersionMessage() {
        return switch (language) {
            case 0 -> "أنت على أحدث إصدار";
            default -> "You're on the latest version";
        };
    }

    /**
     * The Arabic word is the same as replayLabel's, while English differs in both word and case,
     * RESET against Replay.
     */
    @Override
    public String resetLabel() {
        return switch (language) {
            case 0 -> "إعادة";
            default -> "RESET";
        };
    }

    @Override
    public String replayLabel() {
        return switch (language) {
            case 0 -> "إعادة";
            default -> "Replay";
        };
    }

    /**
     * Returns the same text as logOutLabel in both languages.
     */
    @Override
    public String logOutMenuLabel() {
        return switch (language) {
            case 0 -> "تسجيل الخروج";
            default -> "Log out";
        };
    }

    /**
     * The Arabic matches accountExpiredTitle, but English differs: Subscription expired here and
     * Account expired there.
     */
    @Override
    public String subscriptionExpiredLabel() {
        return switch (language) {
            case 0 -> "انتهى الاشتراك";
            default -> "Subscription expired";
        };
    }

    @Override
    public String downloadInstallHintMessage() {
        return switch (language) {
            case 0 -> "سيتم التنزيل هنا، ثم يطلب منك أندرويد تأكيد التثبيت.";
            default -> "It downloads here, then Android asks you to confirm the install.";
        };
    }

    /**
     * Bare word; userRatingLabel carries its own parentheses inside the returned string.
     */
    @Override
    public String ratingLabel() {
        return switch (language) {
            case 0 -> "التقييم";
            default -> "Rating";
        };
    }

    /**
     * Uses String.concat on a fixed prefix, so a null name throws NullPointerException rather than
     * printing null.
     */
    @Override
    public String directorText(final String name) {
        return switch (language) {
            case 0 -> "المخرج: ".concat(name);
            default -> "Director: ".concat(name);
        };
    }

    /**
     * Same concat pattern as castText with a different prefix. For example, a cast of A, B gives
     * Starring: A, B.
     */
    @Override
    public String starringText(final String cast) {
        return switch (language) {
            case 0 -> "بطولة: ".concat(cast);
            default -> "Starring: ".concat(cast);
        };
    }

    @Override
    public String castText(final String cast) {
        return switch (language) {
            case 0 -> "طاقم التمثيل: ".concat(cast);
            default -> "Cast: ".concat(cast);
        };
    }

    /**
     * Shows hours only when hours is above 0, otherwise minutes alone. For example, 2 and 5 give
     * 2h 5m, 0 and 45 give 45m, and 1 and 0 give 1h 0m because minutes are never dropped or
     * padded. Negative hours take the minutes-only branch, and minutes are not range-checked, so
     * 75 prints as 75m. Arabic keeps the same hours-then-minutes order with its own unit
     * abbreviations.
     */
    @Override
    public String durationText(final int hours, final int minutes) {
        return switch (language) {
            case 0 -> (hours > 0) ? hours + " س " + minutes + " د" : minutes + " د";
            default -> (hours > 0) ? hours + "h " + minutes + "m" : minutes + "m";
        };
    }

    /**
     * The Arabic text equals deviceNumberHeader's, but English differs: Device number here,
     * upper-case NUMBER there.
     */
    @Override
    public String deviceNumberLabel() {
        return switch (language) {
            case 0 -> "رقم الجهاز";
            default -> "Device number";
        };
    }

    /**
     * Both branches produce the same text, a MAC prefix followed by two spaces and then the
     * address. concat throws NullPointerException for a null mac.
     */
    @Override
    public String macAddressText(final String mac) {
        return switch (language) {
            case 0 -> "MAC  ".concat(mac);
            default -> "MAC  ".concat(mac);
        };
    }

    /**
     * One sentence only; noPlaylistMessage appends the instruction to add a playlist on the
     * website and press again.
     */
    @Override
    public String noPlaylistShortMessage() {
        return switch (language) {
            case 0 -> "لم تُضف أي قائمة لهذا الجهاز بعد.";
            default -> "No playlist has been added for this device yet.";
        };
    }

    @Override
    public String cannotPrepareDeviceMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة لتهيئة هذا الجهاز.";
            default -> "Cannot reach the service to prepare this device.";
        };
    }

    /**
     * Action label; refreshingCatalogueMessage, catalogueUpdatedMessage and refreshFailedMessage
     * are the in-progress, success and failure texts for the same action.
     */
    @Override
    public String refreshCatalogueLabel() {
        return switch (language) {
            case 0 -> "تحديث المحتوى";
            default -> "Refresh catalogue";
        };
    }

    @Override
    public String checkUpdatesLabel() {
        return switch (language) {
            case 0 -> "التحقق من التحديثات";
            default -> "Check for updates";
        };
    }

    @Override
    public String usernameLabel() {
        return switch (language) {
            case 0 -> "اسم المستخدم";
            default -> "Username";
        };
    }

    /**
     * Progress text ending in the ellipsis character; loadingCatalogueText is the variant with a
     * loaded and total count.
     */
    @Override
    public String refreshingCatalogueMessage() {
        return switch (language) {
            case 0 -> "جارٍ تحديث المحتوى…";
            default -> "Refreshing catalogue…";
        };
    }

    @Override
    public String catalogueUpdatedMessage() {
        return switch (language) {
            case 0 -> "تم تحديث المحتوى";
            default -> "Catalogue updated";
        };
    }

    /**
     * Uses an em dash to join the failure with the note that previously saved content stays
     * available.
     */
    @Override
    public String refreshFailedMessage() {
        return switch (language) {
            case 0 -> "فشل التحديث — المحتوى المحفوظ ما زال متاحاً";
            default -> "Refresh failed — saved content is still available";
        };
    }

    /**
     * In-progress text; updateCheckFailedMessage, latestVersionMessage and updateAvailableLabel
     * are the possible outcomes.
     */
    @Override
    public String checkingUpdatesMessage() {
        return switch (language) {
            case 0 -> "جارٍ التحقق من التحديثات…";
            default -> "Checking for updates…";
        };
    }

    /**
     * In-progress text for the server lookup; serverUpdatedMessage, latestServerMessage,
     * serverListUnreachableMessage and newServerNoResponseMessage are its outcomes.
     */
    @Override
    public String checkingNewServerMessage() {
        return switch (language) {
            case 0 -> "جارٍ البحث عن سيرفر جديد…";
            default -> "Checking for a new server…";
        };
    }

    /**
     * Besides reporting success, it tells the user to refresh the catalogue so posters reload.
     */
    @Override
    public String serverUpdatedMessage() {
        return switch (language) {
            case 0 -> "تم تحديث السيرفر — حدّث المحتوى لإعادة تحميل الصور";
            default -> "Server updated — refresh the catalogue to reload posters";
        };
    }

    @Override
    public String latestServerMessage() {
        return switch (language) {
            case 0 -> "أنت على أحدث سيرفر";
            default -> "Already on the latest server";
        };
    }

    @Override
    public String serverListUnreachableMessage() {
        return switch (language) {
            case 0 -> "تعذّر الوصول إلى قائمة السيرفرات";
            default -> "Could not reach the server list";
        };
    }

    /**
     * connectionLimitShortMessage has the same words but uses a plain hyphen and no final period;
     * connectionLimitSavedMessage swaps the second half for the saved-content note.
     */
    @Override
    public String connectionLimitMessage() {
        return switch (language) {
            case 0 -> "تم الوصول لحد الاتصالات — هناك جهاز آخر يشاهد.";
            default -> "Connection limit reached — another device is watching.";
        };
    }

    @Override
    public String connectionLimitShortMessage() {
        return switch (language) {
            case 0 -> "تم الوصول لحد الاتصالات - هناك جهاز آخر يشاهد";
            default -> "Connection limit reached - another device is watching";
        };
    }

    @Override
    public String couldNotLoadEpisodesMessage() {
        return switch (language) {
            case 0 -> "تعذّر تحميل الحلقات";
            default -> "Couldn't load episodes";
        };
    }

    @Override
    public String unplayableMediaMessage() {
        return switch (language) {
            case 0 -> "تعذّر تشغيل هذا المحتوى";
            default -> "Unable to play this media";
        };
    }

    @Override
    public String connectionLimitSavedMessage() {
        return switch (language) {
            case 0 -> "تم الوصول لحد الاتصالات — المحتوى المحفوظ ما زال متاحاً";
            default -> "Connection limit reached — saved content is still available";
        };
    }

    /**
     * Contains a newline, so it shows as two lines wherever line breaks are rendered; the Retry
     * and Check variants keep everything on one line.
     */
    @Override
    public String cannotReachServiceMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة حالياً.\nتحقق من اتصالك بالإنترنت وحاول مرة أخرى.";
            default -> "Cannot reach the service right now.\nCheck your internet connection and try again.";
        };
    }

    @Override
    public String cannotReachServiceRetryMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة حالياً. حاول مرة أخرى.";
            default -> "Cannot reach the service right now. Please try again.";
        };
    }

    @Override
    public String cannotReachServiceCheckMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة. تحقق من اتصالك وحاول مرة أخرى.";
            default -> "Cannot reach the service. Check your connection and try again.";
        };
    }

    @Override
    public String checkingConnectionMessage() {
        return switch (language) {
            case 0 -> "جارٍ التحقق من الاتصال…";
            default -> "Checking your connection…";
        };
    }

    @Override
    public String stillNoConnectionMessage() {
        return switch (language) {
            case 0 -> "لا يزال لا يوجد اتصال. تحقق من الشبكة وحاول مرة أخرى.";
            default -> "Still no connection. Check your network and try again.";
        };
    }

    /**
     * Its wording says the message closes by itself once the device is online, but nothing in this
     * class does any closing.
     */
    @Override
    public String connectToContinueMessage() {
        return switch (language) {
            case 0 -> "اتصل بشبكة للمتابعة. ستُغلق هذه الرسالة تلقائياً عند عودة الاتصال.";
            default -> "Connect to a network to continue. This will close by itself once you are back online.";
        };
    }

    /**
     * The newline splits status and advice into two lines; accountExpiredShortMessage is the same
     * content joined with a space.
     */
    @Override
    public String accountExpiredRenewMessage() {
        return switch (language) {
            case 0 -> "انتهى اشتراكك.\nتواصل مع المزوّد للتجديد.";
            default -> "Your account has expired.\nContact your provider to renew.";
        };
    }

    /**
     * Uses +, so a null date prints as null; the date string is inserted exactly as the caller
     * formatted it. accountExpiredOnShortText is the single-line form.
     */
    @Override
    public String accountExpiredOnText(final String date) {
        return switch (language) {
            case 0 -> "انتهى اشتراكك في " + date + ".\nتواصل مع المزوّد للتجديد.";
            default -> "Your account expired on " + date + ".\nContact your provider to renew.";
        };
    }

    @Override
    public String accountExpiredShortMessage() {
        return switch (language) {
            case 0 -> "انتهى اشتراكك. تواصل مع المزوّد للتجديد.";
            default -> "Your account has expired. Contact your provider to renew.";
        };
    }

    /**
     * Fixed text with no parameters and no logic behind it.
     */
    @Override
    public String unauthorizedAppMessage() {
        return switch (language) {
            case 0 -> "هذه النسخة من التطبيق غير مصرَّح بها.";
            default -> "This copy of the app is not authorized.";
        };
    }

    /**
     * The int is appended without formatting, so 0 gives 0 allowed and negatives keep their minus
     * sign; unlimitedLabel is the separate text for no limit.
     */
    @Override
    public String allowedCountText(final int limit) {
        return switch (language) {
            case 0 -> limit + " مسموح";
            default -> limit + " allowed";
        };
    }

    @Override
    public String moviesLabel() {
        return switch (language) {
            case 0 -> "أفلام";
            default -> "Movies";
        };
    }

    @Override
    public String activeLabel() {
        return switch (language) {
            case 0 -> "نشط";
            default -> "Active";
        };
    }

    /**
     * Same as activeLabel with a parenthesised trial marker added in each language.
     */
    @Override
    public String activeTrialLabel() {
        return switch (language) {
            case 0 -> "نشط (تجريبي)";
            default -> "Active (trial)";
        };
    }

    @Override
    public String liveBadgeLabel() {
        return switch (language) {
            case 0 -> "مباشر";
            default -> "LIVE";
        };
    }

    @Override
    public String liveLabel() {
        return switch (language) {
            case 0 -> "قنوات";
            default -> "Live";
        };
    }

    /**
     * Three ASCII dots, the same as searchHint.
     */
    @Override
    public String searchChannelsHint() {
        return switch (language) {
            case 0 -> "ابحث عن قناة...";
            default -> "Search channels...";
        };
    }

    @Override
    public String favoriteShortLabel() {
        return switch (language) {
            case 0 -> "المفضلة";
            default -> "Favorite";
        };
    }

    /**
     * Paired with removeFavoriteLabel; callers choose between the two by state, since this class
     * holds none.
     */
    @Override
    public String addFavoriteLabel() {
        return switch (language) {
            case 0 -> "أضف للمفضلة";
            default -> "Add Favorite";
        };
    }

    @Override
    public String removeFavoriteLabel() {
        return switch (language) {
            case 0 -> "إزالة من المفضلة";
            default -> "Remove Favorite";
        };
    }

    @Override
    public String enterCredentialsMessage() {
        return switch (language) {
            case 0 -> "أدخل اسم المستخدم وكلمة المرور.";
            default -> "Enter your username and password.";
        };
    }

    /**
     * One of four crash-report texts: clear and copy actions here and below, and cleared and
     * copied confirmations.
     */
    @Override
    public String clearCrashReportLabel() {
        return switch (language) {
            case 0 -> "حذف تقرير الخطأ";
            default -> "Clear crash report";
        };
    }

    /**
     * Arabic is identical across episodesLabel, episodesTitle and episodesHeader; in English only
     * episodesHeader is upper case.
     */
    @Override
    public String episodesLabel() {
        return switch (language) {
            case 0 -> "الحلقات";
            default -> "Episodes";
        };
    }

    @Override
    public String lastCrashTitle() {
        return switch (language) {
            case 0 -> "آخر تعطّل";
            default -> "LAST CRASH";
        };
    }

    /** Arabic uses its singular, dual, 3–10 plural and 11+ forms. */
    @Override
    public String episodeCountText(final int count) {
        // In Arabic, 1 and 2 return word forms without a digit. Then 10 still takes the 3–10
        // branch because the test is strictly below 11, while 11, and also 0 or any negative
        // count, fall through to the last form with the digit. English singularises only 1, so 0
        // gives 0 Episodes and 2 gives 2 Episodes.
        return switch (language) {
            case 0 -> count == 1 ? "حلقة واحدة"
                    : count == 2 ? "حلقتان"
                    : 3 <= count && count < 11 ? count + " حلقات" : count + " حلقة";
            default -> count == 1 ? "1 Episode" : count + " Episodes";
        };
    }

    /**
     * One of the speed verdicts, with enoughHdLabel, enoughFullHdLabel and tooSlowForHdLabel; this
     * class holds no thresholds, so the caller decides which verdict applies.
     */
    @Override
    public String enough4kLabel() {
        return switch (language) {
            case 0 -> "تكفي لجودة 4K";
            default -> "Enough for 4K";
        };
    }

    /**
     * Confirmation that follows clearImageCacheLabel's action.
     */
    @Override
    public String imageCacheClearedMessage() {
        return switch (language) {
            case 0 -> "تم حذف ذاكرة الصور";
            default -> "Image cache cleared";
        };
    }

    /**
     * Takes a String rather than an int, so whatever format the caller supplies is kept. concat
     * means a null number throws NullPointerException; 3 gives Episode 3.
     */
    @Override
    public String episodeNumberText(final String number) {
        return switch (language) {
            case 0 -> "الحلقة ".concat(number);
            default -> "Episode ".concat(number);
        };
    }

    /**
     * Returns the same text as logOutMenuLabel.
     */
    @Override
    public String logOutLabel() {
        return switch (language) {
            case 0 -> "تسجيل الخروج";
            default -> "Log out";
        };
    }

    @Override
    public String signInAgainLabel() {
        return switch (language) {
            case 0 -> "تسجيل الدخول مرة أخرى";
            default -> "Sign in again";
        };
    }

    @Override
    public String languageLabel() {
        return switch (language) {
            case 0 -> "اللغة";
            default -> "Language";
        };
    }

    /**
     * Button text paired with installPermissionMessage, which explains why the platform permission
     * is needed.
     */
    @Override
    public String allowInstallsLabel() {
        return switch (language) {
            case 0 -> "السماح بالتثبيت";
            default -> "Allow installs";
        };
    }

    @Override
    public String youMayAlsoLikeTitle() {
        return switch (language) {
            case 0 -> "قد يعجبك أيضاً";
            default -> "You May Also Like";
        };
    }

    /**
     * Result text for the action labelled by updateAccountLabel.
     */
    @Override
    public String accountUpdatedMessage() {
        return switch (language) {
            case 0 -> "تم تحديث الحساب.";
            default -> "Account updated.";
        };
    }

    /**
     * Label form; keyHeader is the upper-case column heading and has different Arabic wording.
     */
    @Override
    public String deviceKeyLabel() {
        return switch (language) {
            case 0 -> "مفتاح الجهاز";
            default -> "Device key";
        };
    }

    /**
     * English puts the unit letter s right after the number, so 5 gives Playing in 5s; Arabic
     * spells out the unit word. No singular form is chosen for 1.
     */
    @Override
    public String playingInText(final int seconds) {
        return switch (language) {
            case 0 -> "التشغيل بعد " + seconds + " ثانية";
            default -> "Playing in " + seconds + "s";
        };
    }

    /**
     * The embedded newline breaks the text into two lines in both languages.
     */
    @Override
    public String noPosterLabel() {
        return switch (language) {
            case 0 -> "لا يوجد\nملصق";
            default -> "NO POSTER\nAVAILABLE";
        };
    }

    @Override
    public String bannedLabel() {
        return switch (language) {
            case 0 -> "محظور";
            default -> "Banned";
        };
    }

    @Override
    public String subtitlesLabel() {
        return switch (language) {
            case 0 -> "الترجمة";
            default -> "Subtitles";
        };
    }

    @Override
    public String trailerLabel() {
        return switch (language) {
            case 0 -> "الإعلان";
            default -> "Trailer";
        };
    }

    /**
     * Fixed one-day text; daysLeftText has no singular branch of its own.
     */
    @Override
    public String oneDayLeftLabel() {
        return switch (language) {
            case 0 -> "باقي يوم واحد";
            default -> "1 Day Left";
        };
    }

    /**
     * The number is inserted with +, so the caller decides whether tracks count from 0 or from 1.
     */
    @Override
    public String trackText(final int number) {
        return switch (language) {
            case 0 -> "المسار " + number;
            default -> "Track " + number;
        };
    }

    /**
     * Variant of playlistWebsiteFailedMessage for the case where the existing account is kept.
     */
    @Override
    public String playlistWebsiteFailedKeptMessage() {
        return switch (language) {
            case 0 -> "القائمة الموجودة على الموقع لم تعمل؛ حسابك الحالي كما هو.";
            default -> "The playlist on the website did not work; your current account is unchanged.";
        };
    }

    @Override
    public String screenSizeLabel() {
        return switch (language) {
            case 0 -> "حجم الشاشة";
            default -> "Screen Size";
        };
    }

    @Override
    public String copyCrashReportLabel() {
        return switch (language) {
            case 0 -> "نسخ تقرير الخطأ";
            default -> "Copy crash report";
        };
    }

    /**
     * percent is not clamped, so 42 gives Downloading… 42% and out-of-range values print as given;
     * downloadingMessage is the form without a number.
     */
    @Override
    public String downloadingProgressText(final int percent) {
        return switch (language) {
            case 0 -> "جارٍ التنزيل… " + percent + "%";
            default -> "Downloading… " + percent + "%";
        };
    }

    @Override
    public String accountInfoTitle() {
        return switch (language) {
            case 0 -> "معلومات الحساب";
            default -> "ACCOUNT INFO";
        };
    }

    /**
     * Ping in-progress text; testingInternetMessage, testingProviderMessage and
     * pingingProviderMessage are the parallel steps.
     */
    @Override
    public String pingingInternetMessage() {
        return switch (language) {
            case 0 -> "جارٍ قياس استجابة الإنترنت…";
            default -> "Pinging internet…";
        };
    }

    /**
     * Word order differs by language: English appends the suffix, so 2h gives 2h left, while
     * Arabic puts its word in front. Both branches use concat, so a null time throws
     * NullPointerException in either language.
     */
    @Override
    public String timeLeftText(final String time) {
        return switch (language) {
            case 0 -> "متبقٍ ".concat(time);
            default -> time.concat(" left");
        };
    }

    @Override
    public String nameLabel() {
        return switch (language) {
            case 0 -> "الاسم";
            default -> "Name";
        };
    }

    /**
     * One of four diagnostic labels, with internetPingLabel, providerSpeedLabel and
     * internetSpeedLabel, pairing provider and internet with ping and speed.
     */
    @Override
    public String providerPingLabel() {
        return switch (language) {
            case 0 -> "استجابة المزوّد";
            default -> "Provider ping";
        };
    }

    /**
     * Same em-dash pattern as refreshFailedMessage and connectionLimitSavedMessage.
     */
    @Override
    public String serviceUnreachableSavedMessage() {
        return switch (language) {
            case 0 -> "لا يمكن الوصول للخدمة — المحتوى المحفوظ ما زال متاحاً";
            default -> "Cannot reach the service — saved content is still available";
        };
    }

    /**
     * Short form; tryAgainLabel is the longer phrase with different wording.
     */
    @Override
    public String retryLabel() {
        return switch (language) {
            case 0 -> "إعادة المحاولة";
            default -> "Retry";
        };
    }

    /**
     * English Sign in; loginLabel returns Login and has different Arabic wording as well.
     */
    @Override
    public String signInLabel() {
        return switch (language) {
            case 0 -> "تسجيل الدخول";
            default -> "Sign in";
        };
    }

    /**
     * Upper-case English, unlike most other button labels here.
     */
    @Override
    public String doneLabel() {
        return switch (language) {
            case 0 -> "تم";
            default -> "DONE";
        };
    }

    /**
     * The check mark is part of the returned string in both languages.
     */
    @Override
    public String watchedLabel() {
        return switch (language) {
            case 0 -> "✓ تمت المشاهدة";
            default -> "✓ Watched";
        };
    }

    @Override
    public String noChannelsMessage() {
        return switch (language) {
            case 0 -> "لا توجد قنوات";
            default -> "No channels found";
        };
    }

    /**
     * Paired with showLessLabel for toggling expanded text.
     */
    @Override
    public String showMoreLabel() {
        return switch (language) {
            case 0 -> "عرض المزيد";
            default -> "Show more";
        };
    }

    /**
     * One of three activation-code problem texts, with codeInUseMessage and
     * codeInvalidForDeviceMessage.
     */
    @Override
    public String codeSuspendedMessage() {
        return switch (language) {
            case 0 -> "تم تعليق هذا الكود. تواصل مع المزوّد.";
            default -> "This code has been suspended. Contact your provider.";
        };
    }

    /**
     * The number is inserted with +, so 2 gives Season 2; seasonLabel is the bare word and
     * seasonCountText the counted plural.
     */
    @Override
    public String seasonText(final int number) {
        return switch (language) {
            case 0 -> "الموسم " + number;
            default -> "Season " + number;
        };
    }

    @Override
    public String expiredLabel() {
        return switch (language) {
            case 0 -> "منتهي";
            default -> "Expired";
        };
    }

    /**
     * Arabic returns the same word as offLabel, while English differs, None against Off.
     */
    @Override
    public String noneLabel() {
        return switch (language) {
            case 0 -> "بدون";
            default -> "None";
        };
    }

    /**
     * The parentheses are part of the returned string.
     */
    @Override
    public String userRatingLabel() {
        return switch (language) {
            case 0 -> "(تقييم المشاهدين)";
            default -> "(User Rating)";
        };
    }

    /**
     * The sentence refers to a website shown above it, so it depends on the screen layout placing
     * that website above the message.
     */
    @Override
    public String noPlaylistMessage() {
        return switch (language) {
            case 0 -> "لم تُضف أي قائمة لهذا الجهاز بعد. أضف واحدة من الموقع أعلاه ثم اضغط هنا مرة أخرى.";
            default -> "No playlist has been added for this device yet. Add one on the website above, then press this again.";
        };
    }

    @Override
    public String codeInUseMessage() {
        return switch (language) {
            case 0 -> "هذا الكود مستخدم على جهاز آخر.";
            default -> "This code is already in use on another device.";
        };
    }

    /**
     * inUseOfLimitText is the variant with a limit: 2 and 3 give 2 of 3 in use.
     */
    @Override
    public String inUseCountText(final int count) {
        return switch (language) {
            case 0 -> count + " مستخدم";
            default -> count + " in use";
        };
    }

    @Override
    public String internetPingLabel() {
        return switch (language) {
            case 0 -> "استجابة الإنترنت";
            default -> "Internet ping";
        };
    }

    /**
     * Returns the same text as homeRowLabel for the same number; 1 gives Home row 1.
     */
    @Override
    public String homeRowText(final int number) {
        return switch (language) {
            case 0 -> "صف الرئيسية " + number;
            default -> "Home row " + number;
        };
    }

    @Override
    public String updateAccountLabel() {
        return switch (language) {
            case 0 -> "تحديث الحساب";
            default -> "Update account";
        };
    }

    @Override
    public String providerSpeedLabel() {
        return switch (language) {
            case 0 -> "سرعة المزوّد";
            default -> "Provider speed";
        };
    }

    /**
     * Returns the same text as seekStepTitle in both languages.
     */
    @Override
    public String seekStepLabel() {
        return switch (language) {
            case 0 -> "مقدار التقديم";
            default -> "Seek step";
        };
    }

    /**
     * Both ints are inserted with + in used-then-limit order; nothing checks that used does not
     * exceed limit.
     */
    @Override
    public String inUseOfLimitText(final int used, final int limit) {
        return switch (language) {
            case 0 -> used + " من " + limit + " مستخدم";
            default -> used + " of " + limit + " in use";
        };
    }

    /**
     * The longest of the code messages; it gives advice for a device change.
     */
    @Override
    public String codeInvalidForDeviceMessage() {
        return switch (language) {
            case 0 -> "هذا الكود غير صالح لهذا الجهاز. تحقق منه، أو تواصل مع المزوّد إذا غيّرت الجهاز.";
            default -> "This code is not valid for this device. Check it, or contact your provider if you changed devices.";
        };
    }

    @Override
    public String enoughHdLabel() {
        return switch (language) {
            case 0 -> "تكفي لجودة HD (720p)";
            default -> "Enough for HD (720p)";
        };
    }

    @Override
    public String episodesTitle() {
        return switch (language) {
            case 0 -> "الحلقات";
            default -> "Episodes";
        };
    }

    @Override
    public String refetchServerLabel() {
        return switch (language) {
            case 0 -> "إعادة جلب السيرفر";
            default -> "Refetch server";
        };
    }

    /**
     * Fixed text; activationFailedText is the variant that carries an error code.
     */
    @Override
    public String activationUnavailableMessage() {
        return switch (language) {
            case 0 -> "التنشيط غير متاح حالياً. حاول مرة أخرى.";
            default -> "Activation is not available right now. Please try again.";
        };
    }

    /**
     * Tells the user the switch did not happen and the current server stays in use.
     */
    @Override
    public String newServerNoResponseMessage() {
        return switch (language) {
            case 0 -> "السيرفر الجديد لم يستجب؛ تم الإبقاء على الحالي";
            default -> "The new server did not respond; kept the current one";
        };
    }

    /** Arabic uses its singular, dual, 3–10 plural and 11+ forms. */
    @Override
    public String seasonCountText(final int count) {
        // Same branch layout as episodeCountText but with season nouns. For example, 2 returns the
        // dual word with no digit, 7 the 3–10 form, and 12 or 0 the final form. English gives 1
        // Season and otherwise the count followed by Seasons.
        return switch (language) {
            case 0 -> count == 1 ? "موسم واحد"
                    : count == 2 ? "موسمان"
                    : 3 <= count && count < 11 ? count + " مواسم"
                    : count + " موسماً";
            default -> count == 1 ? "1 Season" : count + " Seasons";
        };
    }

    @Override
    public String channelUnavailableMessage() {
        return switch (language) {
            case 0 -> "القناة غير متاحة";
            default -> "Channel unavailable";
        };
    }

    @Override
    public String supportTitle() {
        return switch (language) {
            case 0 -> "الدعم";
            default -> "SUPPORT";
        };
    }

    @Override
    public String detailsUnavailableMessage() {
        return switch (language) {
            case 0 -> "التفاصيل غير متاحة";
            default -> "Details unavailable";
        };
    }

    @Override
    public String checkingMessage() {
        return switch (language) {
            case 0 -> "جارٍ التحقق…";
            default -> "Checking…";
        };
    }

    /**
     * The ten is part of the fixed text; nothing here reads the seek step, so the label stays at
     * ten seconds whatever step seekStepChangedText reports.
     */
    @Override
    public String forwardTenSecondsLabel() {
        return switch (language) {
            case 0 -> "تقديم 10 ثوانٍ";
            default -> "Forward 10 seconds";
        };
    }

    /**
     * Shown for an empty favourites list; it points to the details screens rather than naming a
     * button.
     */
    @Override
    public String emptyFavoritesMessage() {
        return switch (language) {
            case 0 -> "أضف الأفلام والمسلسلات إلى المفضلة من صفحة تفاصيلها.";
            default -> "Favorite movies and series from their details screens.";
        };
    }

    /**
     * Identical output to homeRowText.
     */
    @Override
    public String homeRowLabel(final int number) {
        return switch (language) {
            case 0 -> "صف الرئيسية " + number;
            default -> "Home row " + number;
        };
    }

    @Override
    public String clearImageCacheLabel() {
        return switch (language) {
            case 0 -> "حذف ذاكرة الصور";
            default -> "Clear image cache";
        };
    }

    /**
     * Uses +, so a null step prints as null. step is taken as already-formatted text, for example
     * 10s gives Timeline now seeks 10s per press.
     */
    @Override
    public String seekStepChangedText(final String step) {
        return switch (language) {
            case 0 -> "التقديم الآن " + step + " لكل ضغطة";
            default -> "Timeline now seeks " + step + " per press";
        };
    }

    @Override
    public String serialLabel() {
        return switch (language) {
            case 0 -> "الرقم التسلسلي";
            default -> "Serial";
        };
    }

    @Override
    public String networkErrorMessage() {
        return switch (language) {
            case 0 -> "خطأ في الشبكة";
            default -> "Network error";
        };
    }

    @Override
    public String favoriteTabLabel() {
        return switch (language) {
            case 0 -> "المفضلة";
            default -> "Favorite";
        };
    }

    /**
     * Upper-case English column heading, distinct from deviceKeyLabel.
     */
    @Override
    public String keyHeader() {
        return switch (language) {
            case 0 -> "المفتاح";
            default -> "KEY";
        };
    }

    @Override
    public String failedLabel() {
        return switch (language) {
            case 0 -> "فشل";
            default -> "Failed";
        };
    }

    /**
     * Uses a slash to separate audio and dubbing in both languages.
     */
    @Override
    public String audioDubbingLabel() {
        return switch (language) {
            case 0 -> "الصوت / الدبلجة";
            default -> "Audio / Dubbing";
        };
    }

    @Override
    public String unlimitedLabel() {
        return switch (language) {
            case 0 -> "غير محدود";
            default -> "Unlimited";
        };
    }

    /**
     * Upper-case English column heading; its Arabic matches deviceNumberLabel.
     */
    @Override
    public String deviceNumberHeader() {
        return switch (language) {
            case 0 -> "رقم الجهاز";
            default -> "NUMBER";
        };
    }

    @Override
    public String channelCategoriesTitle() {
        return switch (language) {
            case 0 -> "تصنيفات القنوات";
            default -> "CATEGORIES OF CHANNELS";
        };
    }

    @Override
    public String seasonLabel() {
        return switch (language) {
            case 0 -> "الموسم";
            default -> "Season";
        };
    }

    /**
     * The count is inserted as-is with no singular form, so 30 gives 30 Days Left; the one-day and
     * same-day texts come from oneDayLeftLabel and expiresTodayLabel.
     */
    @Override
    public String daysLeftText(final int days) {
        return switch (language) {
            case 0 -> "باقي " + days + " يوم";
            default -> days + " Days Left";
        };
    }

    /**
     * Counterpart of forwardTenSecondsLabel with the same fixed ten.
     */
    @Override
    public String rewindTenSecondsLabel() {
        return switch (language) {
            case 0 -> "رجوع 10 ثوانٍ";
            default -> "Rewind 10 seconds";
        };
    }

    @Override
    public String testingInternetMessage() {
        return switch (language) {
            case 0 -> "جارٍ اختبار الإنترنت…";
            default -> "Testing internet…";
        };
    }

    @Override
    public String accountExpiredTitle() {
        return switch (language) {
            case 0 -> "انتهى الاشتراك";
            default -> "Account expired";
        };
    }

    @Override
    public String connectionTestLabel() {
        return switch (language) {
            case 0 -> "اختبار الاتصال";
            default -> "Connection test";
        };
    }

    /**
     * Longer phrase than retryLabel.
     */
    @Override
    public String tryAgainLabel() {
        return switch (language) {
            case 0 -> "حاول مرة أخرى";
            default -> "Try again";
        };
    }

    @Override
    public String internetSpeedLabel() {
        return switch (language) {
            case 0 -> "سرعة الإنترنت";
            default -> "Internet speed";
        };
    }

    /**
     * Same as accountExpiredOnText with a space instead of the newline; + means a null date prints
     * as null.
     */
    @Override
    public String accountExpiredOnShortText(final String date) {
        return switch (language) {
            case 0 -> "انتهى اشتراكك في " + date + ". تواصل مع المزوّد للتجديد.";
            default -> "Your account expired on " + date + ". Contact your provider to renew.";
        };
    }

    /**
     * Arabic here lacks the definite article that settingsLabel has; English is the same.
     */
    @Override
    public String settingsTitle() {
        return switch (language) {
            case 0 -> "إعدادات";
            default -> "Settings";
        };
    }

    @Override
    public String seekStepTitle() {
        return switch (language) {
            case 0 -> "مقدار التقديم";
            default -> "Seek step";
        };
    }

    @Override
    public String networkDiagnosticsTitle() {
        return switch (language) {
            case 0 -> "تشخيص الشبكة";
            default -> "NETWORK DIAGNOSTICS";
        };
    }

    @Override
    public String showLessLabel() {
        return switch (language) {
            case 0 -> "عرض أقل";
            default -> "Show less";
        };
    }

    @Override
    public String crashReportClearedMessage() {
        return switch (language) {
            case 0 -> "تم حذف تقرير الخطأ";
            default -> "Crash report cleared";
        };
    }

    /**
     * Shares its Arabic text with noneLabel.
     */
    @Override
    public String offLabel() {
        return switch (language) {
            case 0 -> "بدون";
            default -> "Off";
        };
    }

    @Override
    public String updateCheckFailedMessage() {
        return switch (language) {
            case 0 -> "تعذّر التحقق من التحديثات حالياً";
            default -> "Could not check for updates right now";
        };
    }

    @Override
    public String noEpisodesMessage() {
        return switch (language) {
            case 0 -> "لا توجد حلقات متاحة";
            default -> "No episodes available";
        };
    }

    /**
     * English always uses the plural seconds, so 1 gives 1 seconds; playingInText is the
     * abbreviated form.
     */
    @Override
    public String secondsText(final int seconds) {
        return switch (language) {
            case 0 -> seconds + " ثانية";
            default -> seconds + " seconds";
        };
    }

    @Override
    public String testingProviderMessage() {
        return switch (language) {
            case 0 -> "جارٍ اختبار المزوّد…";
            default -> "Testing provider…";
        };
    }

    /**
     * The digits-only rule is only stated in the text; nothing in this class enforces it.
     */
    @Override
    public String enterActivationCodeMessage() {
        return switch (language) {
            case 0 -> "أدخل كود التنشيط — أرقام فقط.";
            default -> "Enter your activation code — digits only.";
        };
    }

    /**
     * Names both the tier and its resolution in parentheses, as enoughHdLabel does.
     */
    @Override
    public String enoughFullHdLabel() {
        return switch (language) {
            case 0 -> "تكفي لجودة Full HD (1080p)";
            default -> "Enough for Full HD (1080p)";
        };
    }

    @Override
    public String orderTitle() {
        return switch (language) {
            case 0 -> "ترتيب";
            default -> "ORDER";
        };
    }

    /**
     * Differs from signInLabel in both languages.
     */
    @Override
    public String loginLabel() {
        return switch (language) {
            case 0 -> "دخول";
            default -> "Login";
        };
    }

    @Override
    public String disabledLabel() {
        return switch (language) {
            case 0 -> "معطَّل";
            default -> "Disabled";
        };
    }

    /**
     * Counterless progress text; downloadingProgressText adds the percentage.
     */
    @Override
    public String downloadingMessage() {
        return switch (language) {
            case 0 -> "جارٍ التنزيل…";
            default -> "Downloading…";
        };
    }

    @Override
    public String codecUnavailableMessage() {
        return switch (language) {
            case 0 -> "كوديك التشغيل غير متاح";
            default -> "Playback codec unavailable";
        };
    }

    @Override
    public String installPermissionMessage() {
        return switch (language) {
            case 0 -> "يحتاج أندرويد إلى إذنك لتثبيت التطبيقات من هنا.";
            default -> "Android needs your permission to install apps from here.";
        };
    }

    @Override
    public String laterLabel() {
        return switch (language) {
            case 0 -> "لاحقاً";
            default -> "Later";
        };
    }

    @Override
    public String passwordLabel() {
        return switch (language) {
            case 0 -> "كلمة المرور";
            default -> "Password";
        };
    }

    /**
     * The same text covers a wrong username and a wrong password.
     */
    @Override
    public String wrongCredentialsMessage() {
        return switch (language) {
            case 0 -> "اسم المستخدم أو كلمة المرور غير صحيحة. حاول مرة أخرى.";
            default -> "Wrong username or password. Please try again.";
        };
    }

    @Override
    public String areYouSureMessage() {
        return switch (language) {
            case 0 -> "هل أنت متأكد؟";
            default -> "Are you sure?";
        };
    }

    @Override
    public String pingingProviderMessage() {
        return switch (language) {
            case 0 -> "جارٍ قياس استجابة المزوّد…";
            default -> "Pinging provider…";
        };
    }

    @Override
    public String crashReportCopiedMessage() {
        return switch (language) {
            case 0 -> "تم نسخ تقرير الخطأ";
            default -> "Crash report copied to clipboard";
        };
    }

    @Override
    public String tooSlowForHdLabel() {
        return switch (language) {
            case 0 -> "أبطأ من أن تكفي لجودة HD — توقّع تقطيعاً";
            default -> "Too slow for reliable HD — expect buffering";
        };
    }

    @Override
    public String expiresTodayLabel() {
        return switch (language) {
            case 0 -> "ينتهي اليوم";
            default -> "Expires Today";
        };
    }

    @Override
    public String yearLabel() {
        return switch (language) {
            case 0 -> "السنة";
            default -> "Year";
        };
    }

    /**
     * In English, a single word for the date-added option.
     */
    @Override
    public String addedLabel() {
        return switch (language) {
            case 0 -> "الأحدث";
            default -> "Added";
        };
    }

    /**
     * Prints loaded/total as given, so 120 and 500 give Loading your catalogue… 120/500. Neither
     * value is checked, so 0/0 or loaded above total print unchanged.
     */
    @Override
    public String loadingCatalogueText(final int loaded, final int total) {
        return switch (language) {
            case 0 -> "جارٍ تحميل المحتوى… " + loaded + "/" + total;
            default -> "Loading your catalogue… " + loaded + "/" + total;
        };
    }

    @Override
    public String downloadLabel() {
        return switch (language) {
            case 0 -> "تنزيل";
            default -> "Download";
        };
    }

    @Override
    public String upNextLabel() {
        return switch (language) {
            case 0 -> "التالي";
            default -> "Up next";
        };
    }

    /**
     * The code follows a literal E with no padding, so 7 gives (E7) and a negative code gives
     * (E-7).
     */
    @Override
    public String activationFailedText(final int code) {
        return switch (language) {
            case 0 -> "فشل التنشيط (E" + code + "). حاول مرة أخرى.";
            default -> "Activation failed (E" + code + "). Please try again.";
        };
    }

    /**
     * The only upper-case English form among the three episode headings.
     */
    @Override
    public String episodesHeader() {
        return switch (language) {
            case 0 -> "الحلقات";
            default -> "EPISODES";
        };
    }
}
