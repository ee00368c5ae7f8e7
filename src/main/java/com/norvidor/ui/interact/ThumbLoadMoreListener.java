/*
 * Asks for the next page of thumb interactions, keyed by two thumb ids from the loaded list: one
 * from a comment item and one from a post item.
 */
package com.norvidor.ui.interact;

import com.norvidor.json.ThumbInteractJson;
import com.norvidor.widget.convenientlist.ConvenientList;

class ThumbLoadMoreListener implements ConvenientList.LoadMoreListener {
    final ThumbInteractActivity activity;

    ThumbLoadMoreListener(ThumbInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(boolean success) {
        // With no items loaded, nothing is requested.
        if (activity.thumbList != null && !activity.thumbList.isEmpty()) {
            int index = activity.thumbList.size() - 1;
            long postThumbId = 0;
            long commentThumbId = 0;
            // Walk back from the last item to find the oldest loaded comment and post thumb ids
            while (index >= 0) {
                ThumbInteractJson interactJson = activity.thumbList.get(index);
                // Each id is the thumb id of the last item of its kind. For [P 5, C 7, C 9], index
                // 2 sets commentThumbId to 9, index 1 is passed over, and index 0 sets postThumbId
                // to 5, giving loadThumbs(5, 9). A kind that never appears stays 0, and an item
                // with neither part is skipped.
                if (interactJson.getInteractComment() != null) {
                    if (commentThumbId == 0) {
                        commentThumbId = interactJson.getThumbId();
                    } else if (postThumbId != 0) {
                        // The walk stops early only when both ids are set and another item of an
                        // already found kind turns up.
                        break;
                    }
                } else if (interactJson.getInteractPostBean() != null) {
                    if (postThumbId == 0) {
                        postThumbId = interactJson.getThumbId();
                    } else if (commentThumbId != 0) {
                        break;
                    }
                }
                index--;
            }
            activity.viewModel.loadThumbs(postThumbId, commentThumbId);
        }
    }
}
