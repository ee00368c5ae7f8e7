/*
 * Finds the replay layout in the root view, wires it to a click listener, and shows or hides that
 * layout along with the component.
 */
package app.player.ui;

import android.view.View;

import app.res.ViewIds;

public class ReplayController extends BaseController {

    private View replayLayout;

    /**
     * Optional hook run after a replay click; it may stay null.
     */
    ClickCallback onReplayClick;

    @Override
    public void onViewCreated(View root) {
        super.onViewCreated(root);
        replayLayout = root.findViewById(ViewIds.replay_layout);
        replayLayout.setOnClickListener(new ReplayClickListener(this));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        replayLayout.setVisibility(visibility);
    }

    public interface ClickCallback {

        void onClick();

    }

}
