/*
 * Value type for one VOD stream: id, name, optional poster, rating and added time, container
 * extension, category id and sort order. Equality, hash and text form use all eight fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VodStreamEntity {
    /**
     * Kept as a boxed Long, so an absent added time stays distinct from 0.
     */
    public final Long addedAt;
    public final String categoryId;
    public final String containerExt;
    public final String name;
    public final String posterUrl;
    /**
     * Kept as a boxed Double compared with equals, so two NaN ratings count as equal, but 0.0 and
     * -0.0 do not.
     */
    public final Double rating;
    public final int sortOrder;
    public final int streamId;

    /**
     * name, containerExt and categoryId throw on null. posterUrl, rating and addedAt may be null.
     */
    public VodStreamEntity(int streamId, String name, String posterUrl, Double rating, Long addedAt, String containerExt, String categoryId, int sortOrder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(containerExt, "containerExt");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.streamId = streamId;
        this.name = name;
        this.posterUrl = posterUrl;
        this.rating = rating;
        this.addedAt = addedAt;
        this.containerExt = containerExt;
        this.categoryId = categoryId;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodStreamEntity)) {
            return false;
        }
        VodStreamEntity vodStreamEntity = (VodStreamEntity) obj;
        // Every field must match; two nulls in a nullable field count as equal.
        return this.streamId == vodStreamEntity.streamId && Intrinsics.areEqual(this.name, vodStreamEntity.name) && Intrinsics.areEqual(this.posterUrl, vodStreamEntity.posterUrl) && Intrinsics.areEqual(this.rating, vodStreamEntity.rating) && Intrinsics.areEqual(this.addedAt, vodStreamEntity.addedAt) && Intrinsics.areEqual(this.containerExt, vodStreamEntity.containerExt) && Intrinsics.areEqual(this.categoryId, vodStreamEntity.categoryId) && this.sortOrder == vodStreamEntity.sortOrder;
    }

    @Override
    public final int hashCode() {
        int nameHash = DataClassSupport.hashWith(this.streamId * 31, 31, this.name);
        String poster = this.posterUrl;
        // Each nullable field adds 0 when null and is then multiplied by 31 before the next field
        // joins.
        int posterHash = (nameHash + (poster == null ? 0 : poster.hashCode())) * 31;
        Double ratingValue = this.rating;
        int ratingHash = (posterHash + (ratingValue == null ? 0 : ratingValue.hashCode())) * 31;
        Long added = this.addedAt;
        // containerExt and categoryId are folded in next and sortOrder is added last, the same
        // fields equals compares.
        return DataClassSupport.hashWith(DataClassSupport.hashWith((ratingHash + (added != null ? added.hashCode() : 0)) * 31, 31, this.containerExt), 31, this.categoryId) + this.sortOrder;
    }

    @Override
    public final String toString() {
        // Fields that are absent print as null.
        return "VodStreamEntity(streamId=" + this.streamId + ", name=" + this.name + ", posterUrl=" + this.posterUrl + ", rating=" + this.rating + ", addedAt=" + this.addedAt
                + ", containerExt=" + this.containerExt + ", categoryId=" + this.categoryId + ", sortOrder=" + this.sortOrder + ")";
    }
}
