/*
 * Value type for a live channel: id, required name and group id, and optional logo URL and number.
 * Equality covers all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChannel {
    public final int channelId;
    public final String name;
    public final String logoUrl;
    public final String groupId;
    public final Integer number;

    public LiveChannel(int channelId, String name, String logoUrl, String groupId, Integer number) {
        // Name and groupId are required; logoUrl and number may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.channelId = channelId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.groupId = groupId;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannel)) {
            return false;
        }
        LiveChannel other = (LiveChannel) obj;
        if (this.channelId != other.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; a null logoUrl or number adds 0, so two channels
        // differing only by null versus absent values still hash alike.
        int hash = DataClassHelpers.hashStep(channelId * 31, 31, name);
        String logoUrl = this.logoUrl;
        int hash2 = DataClassHelpers.hashStep((hash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31, 31, groupId);
        Integer number = this.number;
        return hash2 + (number != null ? number.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output starts with "LiveChannel(id=" followed by channelId and ends with the number and
        // a closing parenthesis.
        StringBuilder sb = new StringBuilder("LiveChannel(id=");
        sb.append(channelId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", logoUrl=");
        DataClassHelpers.appendFields(sb, logoUrl, ", groupId=", groupId, ", number=");
        return sb.append(number).append(")").toString();
    }
}
