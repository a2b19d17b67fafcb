/*
 * Builds a Section only from the id and name arguments; the model passes the null check, but none
 * of its values are read.
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.zalnetia.api.models.SectionModel;

public final class SectionKt {
    public static final Section toSection(SectionModel sectionModel, long sectionId, String sectionName) {
        Intrinsics.checkNotNullParameter("<this>", sectionModel);
        Intrinsics.checkNotNullParameter("sectionName", sectionName);
        return new Section(sectionId, sectionName);
    }
}
