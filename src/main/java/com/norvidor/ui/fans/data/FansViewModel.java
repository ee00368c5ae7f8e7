/*
 * Holds a member list for one screen and runs follow and unfollow requests through
 * AccountRepository. loadMembers subscribes to a page request and hands the page to
 * MemberPageCallback, which fills members and updates hasMore and loadingMore. loadCount
 * subscribes a follow or unfollow request to FollowCountCallback, guarded by the loading flag. The
 * package-private flags and the list are shared state that those callbacks write back into.
 * onCleared unsubscribes both subscriptions when the view model is discarded.
 */
package com.norvidor.ui.fans.data;

import androidx.lifecycle.ViewModel;

import app.account.api.AccountRepository;

import com.norvidor.account.bean.MemberBean;
import com.norvidor.base.ResultCallback;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class FansViewModel extends ViewModel {

    boolean loading;
    boolean loadingMore;
    Subscription disposable;
    private Subscription pageDisposable;
    boolean hasMore = true;
    private AccountRepository repository;
    List<MemberBean> members;

    public FansViewModel() {
        repository = new AccountRepository();
        members = new ArrayList<>();
    }

    public void loadCount(long mid, int status, ResultCallback<Integer> callback) {
        // A call made while a request is pending is dropped without notifying the callback;
        // FollowCountCallback clears the flag in onNext and onError.
        if (loading) return;
        loading = true;
        Observable<Integer> call;
        // Status 1 sends an unfollow request and any other value sends a follow request; the
        // Integer the request emits is passed to callback.onValue.
        if (status == 1) {
            call = repository.unfollow(mid);
        } else {
            call = repository.follow(mid);
        }
        disposable = call.subscribe(new FollowCountCallback(this, callback));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        loading = false;
        if (disposable != null) {
            disposable.unsubscribe();
        }
        if (pageDisposable != null) {
            pageDisposable.unsubscribe();
        }
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    /**
     * Type 1 requests fansList and type 2 requests followList; any other type makes no request and
     * sets hasMore to false. A refresh starts from cursor 0, while a next-page load passes the mid
     * of the last loaded member as the cursor.
     */
    public void loadMembers(long mid,
                            boolean refresh,
                            int type,
                            ResultCallback callback) {

        Observable<List<MemberBean>> call = null;
        if (refresh) {
            // A refresh reopens paging even after an empty page set hasMore to false, and it skips
            // the loadingMore guard.
            hasMore = true;
            if (type == 1) {

                call = repository.fansList(mid, 0);
            } else if (type == 2) {
                call = repository.followList(mid, 0);
            }
        } else {

            // Once a page has come back empty, non-refresh calls return at once and only clear
            // loadingMore.
            if (!hasMore) {
                loadingMore = false;
                return;
            }
            // One page at a time: MemberPageCallback clears the flag.
            if (loadingMore) {
                return;
            }
            loadingMore = true;

            // Example: if members ends with a bean whose mid is 42, the next page is fansList(mid,
            // 42). An empty list or a null last entry falls back to 0, the same cursor a refresh
            // uses.
            long lastMid = 0;
            if (!members.isEmpty()) {
                MemberBean last = members.get(members.size() - 1);
                lastMid = last == null ? 0 : last.getMid();
            }

            if (type == 1) {
                call = repository.fansList(mid, lastMid);
            } else if (type == 2) {
                call = repository.followList(mid, lastMid);
            }
        }

        // call is null only when type is neither 1 nor 2.
        if (call == null) {
            hasMore = false;
        } else {
            pageDisposable = call.subscribe(new MemberPageCallback(this, callback, refresh));
        }
    }

}
