/*
 * Declares storage for sections and replaces the whole set in deleteAndInsertInTransaction. That
 * method checks the list with ParameterChecks, then calls deleteAll followed by saveAll.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import bd.ParameterChecks;

import com.zalnetia.core.db.model.Section;

import java.util.List;

public abstract class SectionDao {

    public abstract LiveData<List<Section>> getAll();

    public abstract LiveData<String> loadBySection(long sectionId);

    public abstract void saveAll(List<Section> sections);

    public abstract void deleteAll();

    public void deleteAndInsertInTransaction(List<Section> sections) {
        ParameterChecks.checkNotNull("sections", sections);

        deleteAll();
        saveAll(sections);
    }
}
