package com.brarolix.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs before every navigation. Registered pretreatments may take a postcard over (for example
 * /router/versionupdate); paths of the "router" group have no pages and end here.
 */
public class RouterPretreatmentService implements PretreatmentService {

    /**
     * Returns true when it handled the postcard, which then goes no further.
     */
    public interface Pretreatment {
        boolean onPretreatment(Context context, Postcard postcard);
    }

    private static final List<Pretreatment> pretreatments = new CopyOnWriteArrayList<>();

    public static void register(Pretreatment pretreatment) {
        if (pretreatment != null && !pretreatments.contains(pretreatment)) {
            pretreatments.add(pretreatment);
        }
    }

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        for (Pretreatment pretreatment : pretreatments) {
            if (pretreatment.onPretreatment(context, postcard)) {
                return false;
            }
        }
        return !"router".equals(postcard.getGroup());
    }

    @Override
    public void init(Context context) {
    }
}
