/*
 * Holds the settings view's values in final fields: account and device details, decode mode, seek
 * step, home layout, language, crash and speed-test data, update and support data, and flags for
 * dialogs, logout and ongoing requests. Changed states are built through the static copy, whose
 * bit mask chooses which fields keep the source's value and which take new arguments. equals and
 * hashCode both cover all twenty-six fields, and toString prints them together with a fixed
 * decodeModeSelectable entry.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final boolean confirmingLogout;
    public final String lastCrashPath;
    /**
     * copy has no argument for this, and equals calls equals on this state's value, so it must be
     * non-null there.
     */
    public final String appVersion;
    public final Support support;
    /**
     * Compared by identity in equals, and rejected when null by both the constructor and copy.
     */
    public final DecodeMode decodeMode;
    /**
     * copy rejects null here while the constructor does not check it. equals calls equals on it
     * directly.
     */
    public final String deviceSerial;
    public final String lastCrash;
    public final Account account;
    public final String deviceKey;
    public final SpeedTest speedTest;
    public final boolean updatingAccount;
    /**
     * Boxed and nullable. equals compares it with Intrinsics.areEqual, and hashCode counts null as
     * 0.
     */
    public final Integer expiryDaysLeft;
    public final Notice notice;
    public final boolean refetchingServer;
    public final boolean choosingSeekStep;
    public final SeekStep seekStep;
    public final boolean loggingOut;
    public final List homeLayout;
    /**
     * copy sets this to true unless mask bit 0x40000 keeps the source's value, because copy takes
     * no argument for it.
     */
    public final boolean loggedOut;
    public final String deviceNumber;
    public final UpdateDownload updateDownload;
    public final boolean checkingUpdate;
    public final PendingUpdate pendingUpdate;
    public final String accountIdentifier;
    public final Integer choosingHomeRow;
    public final Language language;

    /**
     * Stores each argument unchanged. Only decodeMode, seekStep, homeLayout and language are
     * rejected when null, through Intrinsics.checkNotNullParameter.
     */
    public SettingsUiState(Account account, Integer expiryDaysLeft, String accountIdentifier, String appVersion, DecodeMode decodeMode,
                           SeekStep seekStep, boolean choosingSeekStep, List homeLayout, Language language,
                           String deviceSerial, String deviceNumber, String deviceKey, Integer choosingHomeRow, Notice notice,
                           boolean confirmingLogout, boolean updatingAccount, boolean loggingOut, boolean loggedOut, String lastCrash,
                           String lastCrashPath, SpeedTest speedTest, boolean refetchingServer, boolean checkingUpdate,
                           PendingUpdate pendingUpdate, UpdateDownload updateDownload, Support support) {
        Intrinsics.checkNotNullParameter(decodeMode, "decodeMode");
        Intrinsics.checkNotNullParameter(seekStep, "seekStep");
        Intrinsics.checkNotNullParameter(homeLayout, "homeLayout");
        Intrinsics.checkNotNullParameter(language, "language");
        this.account = account;
        this.expiryDaysLeft = expiryDaysLeft;
        this.accountIdentifier = accountIdentifier;
        this.appVersion = appVersion;
        this.decodeMode = decodeMode;
        this.seekStep = seekStep;
        this.choosingSeekStep = choosingSeekStep;
        this.homeLayout = homeLayout;
        this.language = language;
        this.deviceSerial = deviceSerial;
        this.deviceNumber = deviceNumber;
        this.deviceKey = deviceKey;
        this.choosingHomeRow = choosingHomeRow;
        this.notice = notice;
        this.confirmingLogout = confirmingLogout;
        this.updatingAccount = updatingAccount;
        this.loggingOut = loggingOut;
        this.loggedOut = loggedOut;
        this.lastCrash = lastCrash;
        this.lastCrashPath = lastCrashPath;
        this.speedTest = speedTest;
        this.refetchingServer = refetchingServer;
        this.checkingUpdate = checkingUpdate;
        this.pendingUpdate = pendingUpdate;
        this.updateDownload = updateDownload;
        this.support = support;
    }

    /**
     * Builds a new state from settingsUiState: a set mask bit keeps the source's field, and a
     * clear bit uses the matching argument. Arguments map by position, not by name: expiryDays is
     * expiryDaysLeft, idPrefix accountIdentifier, fileTransfer choosingSeekStep, games homeLayout,
     * icon deviceSerial, type deviceNumber, icon2 deviceKey, installState choosingHomeRow,
     * posterImagePixel notice, swipeOffset confirmingLogout, isSelected updatingAccount,
     * isToggling loggingOut, owner lastCrash, identifier lastCrashPath, isTV speedTest, isFavorite
     * refetchingServer, hasReleaseDate checkingUpdate, isVideoMedia pendingUpdate, isAudioMedia
     * updateDownload, and isPhotoMedia support.
     */
    public static SettingsUiState copy(SettingsUiState settingsUiState, Account account, Integer expiryDays, String idPrefix, DecodeMode decodeMode,
                                       SeekStep seekStep, boolean fileTransfer, List games, Language language, String icon, String type, String icon2, Integer installState, Notice posterImagePixel,
                                       boolean swipeOffset, boolean isSelected, boolean isToggling, String owner, String identifier,
                                       SpeedTest isTV, boolean isFavorite, boolean hasReleaseDate,
                                       PendingUpdate isVideoMedia, UpdateDownload isAudioMedia, Support isPhotoMedia, int mask) {
        // Bits follow field order as powers of two: 0x1 account, 0x2 expiryDaysLeft, 0x4
        // accountIdentifier, 0x10 decodeMode, 0x40 seekStep, 0x80 choosingSeekStep, and so on up
        // to 0x4000000 support. No branch here reads 0x8 or 0x20. For example, mask 0x7FF7FFF sets
        // every bit up to 0x4000000 except 0x8000, so the result matches the source except that
        // confirmingLogout takes swipeOffset.
        if ((mask & 1) != 0) {
            account = settingsUiState.account;
        }
        Integer expiryDaysLeft = (mask & 2) != 0 ? settingsUiState.expiryDaysLeft : expiryDays;
        if ((mask & 4) != 0) {
            idPrefix = settingsUiState.accountIdentifier;
        }
        // appVersion has no argument, so it is always taken from the source whatever the mask.
        String appVersion = settingsUiState.appVersion;
        DecodeMode localDecodeMode;
        if ((mask & 0x10) != 0) {
            localDecodeMode = settingsUiState.decodeMode;
        } else {
            localDecodeMode = decodeMode;
        }
        if ((mask & 0x40) != 0) {
            seekStep = settingsUiState.seekStep;
        }
        if ((mask & 0x80) != 0) {
            fileTransfer = settingsUiState.choosingSeekStep;
        }
        List list2;
        if ((mask & 0x100) != 0) {
            list2 = settingsUiState.homeLayout;
        } else {
            list2 = games;
        }
        Language localLanguage;
        if ((mask & 0x200) != 0) {
            localLanguage = settingsUiState.language;
        } else {
            localLanguage = language;
        }
        if ((mask & 0x400) != 0) {
            icon = settingsUiState.deviceSerial;
        }
        if ((mask & 0x800) != 0) {
            type = settingsUiState.deviceNumber;
        }
        if ((mask & 0x1000) != 0) {
            icon2 = settingsUiState.deviceKey;
        }
        if ((mask & 0x2000) != 0) {
            installState = settingsUiState.choosingHomeRow;
        }
        if ((mask & 0x4000) != 0) {
            posterImagePixel = settingsUiState.notice;
        }
        if ((mask & 0x8000) != 0) {
            swipeOffset = settingsUiState.confirmingLogout;
        }
        if ((mask & 0x10000) != 0) {
            isSelected = settingsUiState.updatingAccount;
        }
        if ((mask & 0x20000) != 0) {
            isToggling = settingsUiState.loggingOut;
        }
        boolean loggedOut;
        // A clear bit 0x40000 gives true rather than an argument's value, because no parameter
        // supplies loggedOut.
        if ((mask & 0x40000) != 0) {
            loggedOut = settingsUiState.loggedOut;
        } else {
            loggedOut = true;
        }
        String userOrNull;
        if ((mask & 0x80000) != 0) {
            userOrNull = settingsUiState.lastCrash;
        } else {
            userOrNull = owner;
        }
        if ((mask & 0x100000) != 0) {
            identifier = settingsUiState.lastCrashPath;
        }
        if ((mask & 0x200000) != 0) {
            isTV = settingsUiState.speedTest;
        }
        if ((mask & 0x400000) != 0) {
            isFavorite = settingsUiState.refetchingServer;
        }
        if ((mask & 0x800000) != 0) {
            hasReleaseDate = settingsUiState.checkingUpdate;
        }
        if ((mask & 0x1000000) != 0) {
            isVideoMedia = settingsUiState.pendingUpdate;
        }
        if ((mask & 0x2000000) != 0) {
            isAudioMedia = settingsUiState.updateDownload;
        }
        if ((mask & 0x4000000) != 0) {
            isPhotoMedia = settingsUiState.support;
        }
        if (settingsUiState == null) {
            throw null;
        }
        // These checks run on the merged values, so a null argument passes when its bit keeps a
        // non-null source value. deviceSerial is checked here even though the constructor does not
        // check it.
        Intrinsics.checkNotNullParameter(localDecodeMode, "decodeMode");
        Intrinsics.checkNotNullParameter(seekStep, "seekStep");
        Intrinsics.checkNotNullParameter(list2, "$v$c$com-sampleapp-tv-feature-home-domain-HomeLayout$-homeLayout$0");
        Intrinsics.checkNotNullParameter(localLanguage, "language");
        Intrinsics.checkNotNullParameter(icon, "deviceSerial");
        return new SettingsUiState(account, expiryDaysLeft, idPrefix, appVersion, localDecodeMode,
                seekStep, fileTransfer, list2, localLanguage, icon, type, icon2, installState,
                posterImagePixel, swipeOffset, isSelected, isToggling, loggedOut, userOrNull, identifier,
                isTV, isFavorite, hasReleaseDate, isVideoMedia, isAudioMedia, isPhotoMedia);
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. Nullable
     * references go through Intrinsics.areEqual, which treats two nulls as equal. appVersion and
     * the three device strings call equals on this state's value, while decodeMode, seekStep and
     * language are compared by identity.
     */
    public final boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            if (other instanceof SettingsUiState) {
                SettingsUiState otherState = (SettingsUiState) other;
                isEqual = Intrinsics.areEqual(this.account, otherState.account);
                if (isEqual) {
                    isEqual = Intrinsics.areEqual(this.expiryDaysLeft, otherState.expiryDaysLeft);
                    if (isEqual) {
                        isEqual = Intrinsics.areEqual(this.accountIdentifier, otherState.accountIdentifier);
                        if ((isEqual && this.appVersion.equals(otherState.appVersion)) &&
                                this.decodeMode == otherState.decodeMode &&
                                this.seekStep == otherState.seekStep &&
                                this.choosingSeekStep == otherState.choosingSeekStep &&
                                (Intrinsics.areEqual(this.homeLayout, otherState.homeLayout)) &&
                                this.language == otherState.language &&
                                this.deviceSerial.equals(otherState.deviceSerial) &&
                                this.deviceNumber.equals(otherState.deviceNumber) &&
                                this.deviceKey.equals(otherState.deviceKey) &&
                                Intrinsics.areEqual(this.choosingHomeRow, otherState.choosingHomeRow) &&
                                Intrinsics.areEqual(this.notice, otherState.notice) &&
                                this.confirmingLogout == otherState.confirmingLogout &&
                                this.updatingAccount == otherState.updatingAccount &&
                                this.loggingOut == otherState.loggingOut &&
                                this.loggedOut == otherState.loggedOut &&
                                Intrinsics.areEqual(this.lastCrash, otherState.lastCrash) &&
                                Intrinsics.areEqual(this.lastCrashPath, otherState.lastCrashPath) &&
                                Intrinsics.areEqual(this.speedTest, otherState.speedTest) &&
                                this.refetchingServer == otherState.refetchingServer &&
                                this.checkingUpdate == otherState.checkingUpdate &&
                                Intrinsics.areEqual(this.pendingUpdate, otherState.pendingUpdate) &&
                                Intrinsics.areEqual(this.updateDownload, otherState.updateDownload) &&
                                Intrinsics.areEqual(this.support, otherState.support)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step. A null reference
     * adds 0, and a boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does. Worked
     * start: account null and expiryDaysLeft 7 give c = 0 * 31 = 0, then c2 = (0 + 7) * 31 = 217.
     */
    public final int hashCode() {
        Account account = this.account;
        int i = 0;
        int c = (account != null ? account.hashCode() : 0) * 31;
        Integer num = this.expiryDaysLeft;
        int c2 = (c + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.accountIdentifier;
        int c3 = TextUtils.combineHash((c2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.appVersion);
        DecodeMode decodeMode = this.decodeMode;
        int c4 = (decodeMode.hashCode() + c3) * 31;
        SeekStep seekStep = this.seekStep;
        // 1231 is the hash of the always-true decodeModeSelectable
        int hashCode = seekStep.hashCode() + (c4 + 1231) * 31;
        boolean z = this.choosingSeekStep;
        int i2 = 1231;
        if (!z) {
            i2 = 1237;
        }
        // The same 1231 or 1237 step repeats below for confirmingLogout, updatingAccount,
        // loggingOut, loggedOut, refetchingServer and checkingUpdate.
        int hashCode2 = ((hashCode * 31) + i2) * 31;
        List list = this.homeLayout;
        int hashCode3 = (list.hashCode() + hashCode2) * 31;
        Language language = this.language;
        int hashCode4 = (language.hashCode() + hashCode3) * 31;
        int c5 = TextUtils.combineHash(hashCode4, 31, this.deviceSerial);
        int hashCode5 = TextUtils.combineHash(TextUtils.combineHash(c5, 31, this.deviceNumber), 31, this.deviceKey);
        Integer num2 = this.choosingHomeRow;
        int hashCode6 = (hashCode5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Notice notice = this.notice;
        // notice's hash is added without a trailing multiply; the multiply by 31 comes in the next
        // step, together with confirmingLogout.
        int hashCode7 = hashCode6 + (notice != null ? notice.hashCode() : 0);
        boolean z2 = this.confirmingLogout;
        int i3 = 1231;
        if (!z2) {
            i3 = 1237;
        }
        int hashCode8 = (hashCode7 * 31) + i3;
        boolean z3 = this.updatingAccount;
        int i4 = 1231;
        if (!z3) {
            i4 = 1237;
        }
        int hashCode9 = (hashCode8 * 31) + i4;
        boolean z4 = this.loggingOut;
        int hashCode10 = (hashCode9 * 31) + (!z4 ? 1237 : 1231);
        boolean z5 = this.loggedOut;
        int i5 = (hashCode10 * 31) + (!z5 ? 1237 : 1231);
        String str4 = this.lastCrash;
        int hashCode11 = (i5 * 31) + (str4 != null ? str4.hashCode() : 0);
        String str5 = this.lastCrashPath;
        int hashCode12 = (hashCode11 * 31) + (str5 != null ? str5.hashCode() : 0);
        SpeedTest speedTest = this.speedTest;
        int hashCode13 = (hashCode12 * 31) + (speedTest != null ? speedTest.hashCode() : 0);
        boolean z6 = this.refetchingServer;
        int i6 = 1231;
        if (!z6) {
            i6 = 1237;
        }
        int hashCode14 = (hashCode13 * 31) + i6;
        boolean z7 = this.checkingUpdate;
        int i7 = (hashCode14 * 31) + (!z7 ? 1237 : 1231);
        PendingUpdate pendingUpdate = this.pendingUpdate;
        int hashCode15 = (i7 * 31) + (pendingUpdate != null ? pendingUpdate.hashCode() : 0);
        UpdateDownload updateDownload = this.updateDownload;
        int hashCode16 = (hashCode15 * 31) + (updateDownload != null ? updateDownload.hashCode() : 0);
        Support support = this.support;
        if (support != null) {
            i = support.hashCode();
        }
        return hashCode16 * 31 + i;
    }

    /**
     * Wraps homeLayout as HomeLayout(slots=...) and prints decodeModeSelectable=true between
     * decodeMode and seekStep, a constant with no field behind it.
     */
    public final String toString() {
        String results = "HomeLayout(slots=" + this.homeLayout + ")";
        return "SettingsUiState(account=" + this.account + ", expiryDaysLeft=" + this.expiryDaysLeft + ", accountIdentifier=" + this.accountIdentifier + ", appVersion=" + this.appVersion + ", decodeMode=" + this.decodeMode + ", decodeModeSelectable=" + true + ", seekStep=" + this.seekStep + ", choosingSeekStep=" + this.choosingSeekStep +
                ", homeLayout=" + results + ", language=" + this.language + ", deviceSerial=" + this.deviceSerial + ", deviceNumber=" + this.deviceNumber + ", deviceKey=" + this.deviceKey +
                ", choosingHomeRow=" + this.choosingHomeRow + ", notice=" + this.notice + ", confirmingLogout=" + this.confirmingLogout + ", updatingAccount=" + this.updatingAccount +
                ", loggingOut=" + this.loggingOut + ", loggedOut=" + this.loggedOut + ", lastCrash=" + this.lastCrash + ", lastCrashPath=" + this.lastCrashPath + ", speedTest=" + this.speedTest +
                ", refetchingServer=" + this.refetchingServer + ", checkingUpdate=" + this.checkingUpdate + ", pendingUpdate=" + this.pendingUpdate + ", updateDownload=" + this.updateDownload + ", support=" + this.support + ")";
    }
}
