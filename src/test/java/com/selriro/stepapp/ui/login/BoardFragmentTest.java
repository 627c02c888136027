package com.selriro.stepapp.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.SelriRo.SelriRo.R;
import com.selriro.stepapp.HostRunner;
import com.selriro.stepapp.StartRunner;
import com.selriro.stepapp.vo.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Language, board and grade pick from the start, each moving on by the graph's actions. */
@RunWith(HostRunner.class)
public class BoardFragmentTest {

    /** First language, board (CBSE, tapped twice quickly) and grade (4): the grade screen opens, the choices are
     *  stored and the profile form opens. */
    @Test
    public void picksLeadToTheProfileForm() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.verify(StartRunner.toOtp(mobile), StartRunner.issuedOtp(mobile));
        a = StartRunner.tap(a, StartRunner.item(a, R.id.gridRecyclerView, 0));
        android.view.View board = StartRunner.item(a, R.id.boardRecyclerView, 0);
        board.performClick();                                               // a double tap: the second before the app runs on
        a = StartRunner.tap(a, board);
        assertEquals(R.id.gradeFragment, StartRunner.where(a));
        a = StartRunner.tap(a, StartRunner.item(a, R.id.gridRecyclerView, 0));
        assertEquals(R.id.userProfileFragment, StartRunner.where(a));
        assertEquals("en", AppPreferences.Companion.getSelected_lang());
        assertEquals("CBSE", a.getSharedPreferences("SelriRoPref", 0).getString("board", null));
        assertEquals("4", a.getSharedPreferences("SelriRoPref", 0).getString("grade", null));
    }

    /** Continue on the language screen with nothing chosen does not crash: the default language goes on to the board. */
    @Test
    public void languageSaveWithNothingChosen() throws Exception {
        String mobile = StartRunner.newMobile();
        Activity a = StartRunner.verify(StartRunner.toOtp(mobile), StartRunner.issuedOtp(mobile));
        a = StartRunner.tap(a, a.findViewById(R.id.btnLangSave));
        assertEquals(R.id.boardFragment, StartRunner.where(a));
    }
}
