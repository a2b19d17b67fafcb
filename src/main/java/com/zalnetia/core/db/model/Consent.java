/*
 * Holds one consent record as a mutable model: its name, state, whether it is mandatory, the id
 * and title of its current version, the id of the last approved version, and the full ConsentData
 * of the current version. Every field has a getter and a setter. The setters for name,
 * currentVersionTitle and data run the same not-null check as the constructor. ConsentKt builds
 * instances from a ConsentSituationModel through the mask constructor, leaving id at 0.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

public final class Consent {
   private long id;
   private String name;
   private String state;
   private boolean mandatory;
   private long currentVersionId;
   private String currentVersionTitle;
   /**
    * Null when no version has been approved; ConsentKt fills it from the last approved model's id
    * only when that model exists.
    */
   private Long lastApprovedId;
   private ConsentData data;

   /**
    * name, currentVersionTitle and data pass through the not-null check; state and lastApprovedId
    * may be null.
    */
   public Consent(long id, String name, String state, boolean mandatory, long currentVersionId, String currentVersionTitle, Long lastApprovedId, ConsentData data) {
      Intrinsics.checkNotNullParameter("name", name);
      Intrinsics.checkNotNullParameter("currentVersionTitle", currentVersionTitle);
      Intrinsics.checkNotNullParameter("data", data);
      this.id = id;
      this.name = name;
      this.state = state;
      this.mandatory = mandatory;
      this.currentVersionId = currentVersionId;
      this.currentVersionTitle = currentVersionTitle;
      this.lastApprovedId = lastApprovedId;
      this.data = data;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public Consent(long id, String name, String state, boolean mandatory, long currentVersionId, String currentVersionTitle, Long lastApprovedId, ConsentData data, int mask, DefaultConstructorMarker marker) {
      // Only bits 0x1 to 0x40 are tested, so data has no default and must always be given. For
      // example, mask 1 forces id to 0L and keeps every other argument as passed.
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : state, (mask & 8) != 0 ? false : mandatory, (mask & 0x10) != 0 ? 0L : currentVersionId, (mask & 0x20) != 0 ? "" : currentVersionTitle, (mask & 0x40) != 0 ? null : lastApprovedId, data);
   }

   public final long getCurrentVersionId() {
      return this.currentVersionId;
   }

   public final String getCurrentVersionTitle() {
      return this.currentVersionTitle;
   }

   public final ConsentData getData() {
      return this.data;
   }

   public final long getId() {
      return this.id;
   }

   public final Long getLastApprovedId() {
      return this.lastApprovedId;
   }

   public final boolean getMandatory() {
      return this.mandatory;
   }

   public final String getName() {
      return this.name;
   }

   public final String getState() {
      return this.state;
   }

   public final void setCurrentVersionId(long currentVersionId) {
      this.currentVersionId = currentVersionId;
   }

   public final void setCurrentVersionTitle(String currentVersionTitle) {
      Intrinsics.checkNotNullParameter("<set-?>", currentVersionTitle);
      this.currentVersionTitle = currentVersionTitle;
   }

   public final void setData(ConsentData data) {
      Intrinsics.checkNotNullParameter("<set-?>", data);
      this.data = data;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setLastApprovedId(Long lastApprovedId) {
      this.lastApprovedId = lastApprovedId;
   }

   public final void setMandatory(boolean mandatory) {
      this.mandatory = mandatory;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter("<set-?>", name);
      this.name = name;
   }

   public final void setState(String state) {
      this.state = state;
   }
}
