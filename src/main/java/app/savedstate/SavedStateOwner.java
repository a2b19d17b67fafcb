/*
 * Types implementing it also extend p_2 and hand out their SavedStateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.p_2;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends p_2 {
    SavedStateRegistry getSavedStateRegistry();
}
