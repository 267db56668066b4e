package app.savedstate;

import androidx.lifecycle.p_2;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends p_2 {

    /**
     * Implementers return the registry that stores and restores this owner's saved state.
     */
    SavedStateRegistry getSavedStateRegistry();
}
