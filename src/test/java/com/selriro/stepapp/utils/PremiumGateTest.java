/*
 * Checks which chapters Utils.canOpenChapter lets a user open: opens saves a new profile whose
 * entitlement list holds one value, then asks about a chapter built with the given product and pay
 * wall. Each assert calls opens afresh, so every case sets its own user before the check.
 */
package com.selriro.stepapp.utils;

import static org.junit.Assert.assertEquals;

import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.vo.Chapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The premium gate of chapter taps and links (Utils.canOpenChapter): the user's first entitlement against the
 *  chapter's product (blob_id) and pay wall. */
@RunWith(HostRunner.class)
public class PremiumGateTest {

    static boolean opens(String entitlement, String blob, String payWall) {
        UserProfileDTO u = new UserProfileDTO();
        u.setEntitlements(List.of(entitlement));
        SelriRoApplication.Companion.getInstance().saveUserProfile(u);
        // Only the fifth argument (product) and the seventh (pay wall) change between cases; the
        // other chapter fields stay fixed.
        return Utils.INSTANCE.canOpenChapter(new Chapter("C", "Chapter", null, "c", blob, "S", payWall, null, null, null, null, "s"));
    }

    @Test
    public void freeUserOpensOnlyFreeChapters() {
        assertEquals(true, opens("FREE", "concepts", "AVOD"));
        assertEquals(false, opens("FREE", "concepts", "SVOD"));
        assertEquals(false, opens("FREE", "scholarship", "RVOD"));
        assertEquals(false, opens("FREE", "concepts", ""));          // no pay wall given counts as paid
    }

    @Test
    public void paidUserOpensTheProductBought() {
        assertEquals(true, opens("ALL", "scholarship", "SVOD"));
        assertEquals(true, opens("CONCEPTS", "concepts", "SVOD"));
        // A CONCEPTS user is expected to be refused a scholarship chapter even when its pay wall
        // is AVOD, so for a paid user the product must match.
        assertEquals(false, opens("CONCEPTS", "scholarship", "AVOD"));
        assertEquals(true, opens("SCHOLARSHIP", "scholarship", "SVOD"));
        assertEquals(false, opens("SCHOLARSHIP", "concepts", "AVOD"));
    }
}
