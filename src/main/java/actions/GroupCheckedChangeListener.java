package actions;

import android.widget.CompoundButton;

import androidx.fragment.app.z0_2;

import com.app.profile.ProfileFragment;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.model.GroupConfigurable;

import dk.releaze.seveneleven.R;

import kotlin.Pair;
import navigation.NavDestination;
import s6.NavControllerFinder;

/**
 * A group's switch on the older profile screen (kind 0). Switched on, a configurable group is
 * joined at once and a group that takes a code opens the activation screen (while the profile is
 * the current destination); switched off, the membership ends.
 */
public final class GroupCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ProfileFragment fragment;
    public final Group group;

    public GroupCheckedChangeListener(int kind, ProfileFragment fragment, Group group) {
        this.kind = kind;
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            fragment.presenter.updateGroupMembership(group, false);
            return;
        }
        GroupConfigurable configurable = GroupConfigurable.Companion.fromValue(group.getConfigurable());
        if (configurable == GroupConfigurable.CONFIGURABLE) {
            fragment.presenter.updateGroupMembership(group, true);
        } else if (configurable == GroupConfigurable.CODE_CONFIGURABLE) {
            NavDestination destination = NavControllerFinder.findNavController(fragment).g();
            if (destination != null && destination.o_2 == R.id.profile) {
                NavControllerFinder.findNavController(fragment).l(R.id.action_profile_to_groupActivation,
                        z0_2.n(new Pair<>("arg_group", group)), null);
            }
        }
    }
}
