/*
 * Handles a group switch on the profile page. Unchecking always removes the membership through the
 * presenter. Checking depends on how the group is configurable: a directly configurable group is
 * joined at once, and a code-configurable group opens the group activation screen instead.
 */
package app.profile;

import a1.v_2;

import android.widget.CompoundButton;

import androidx.fragment.app.z0_2;

import com.app.seven.profile.MyPageFragment;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.model.GroupConfigurable;

import dk.releaze.seveneleven.R;

import pc.f_2;

public final class GroupCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MyPageFragment fragment;
    public final Group group;

    public GroupCheckedChangeListener(final MyPageFragment fragment, final Group group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final MyPageFragment fragment = this.fragment;
        final Group group = this.group;
        final int i = MyPageFragment.INITIAL_VALUE;
        if (isChecked) {
            final GroupConfigurable fromValue = GroupConfigurable.Companion.fromValue(group.getConfigurable());
            if (fromValue == GroupConfigurable.CONFIGURABLE) {
                fragment.getPresenter().updateGroupMembership(group, true);
            } else if (fromValue == GroupConfigurable.CODE_CONFIGURABLE) {
                final v_2 destination = s6.a_2.v(fragment).g();
                // Navigation happens only while the current destination is the profile screen. A
                // null destination or any other id skips it, and checking a group with any other
                // configurable value does nothing.
                if ((destination != null && destination.o_2 == R.id.profile) == true) {
                    // The main container is hidden before navigating to group activation, and the
                    // group is passed under the key arg_group.
                    fragment.setMainContainerVisible(false);
                    s6.a_2.v(fragment).l(R.id.action_profile_to_groupActivation, z0_2.n(new f_2<>("arg_group", group)), null);
                }
            }
        } else {
            fragment.getPresenter().updateGroupMembership(group, false);
        }
    }
}
