/*
 * Finds the clickable span over the privacy-policy link in the login screen's agreement text and
 * clicks it directly. The started page screen must get the privacy title and an address ending in
 * /privacy.html.
 */
package com.symerio.ccrccustomerapp;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.symerio.ccrccustomerapp.activity.LoginActivity;
import com.symerio.ccrccustomerapp.activity.OpenWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerTest;

import static com.symerio.ccrccustomerapp.StartSupport.*;
import static org.junit.Assert.*;

/** S04: the privacy link under the login button opens the page screen with its title and address. */
@RunWith(RobolectricTestRunner.class)
public class S04AgreementPageTest extends ServerTest {

    @Before
    public void fresh() throws Exception {
        freshApp();
    }

    @Test
    public void privacyLinkOpensThePage() {
        LoginActivity login = start(LoginActivity.class);
        TextView agree = login.findViewById(R.id.tv_argee);
        Spanned text = (Spanned) agree.getText();
        int at = text.toString().indexOf("《隐私政策》");
        // The span is looked up over the first character of the link text; exactly one span must
        // cover it, so a missing or overlapping span fails here.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        // Calling onClick on the span itself avoids needing touch coordinates in the laid-out
        // text.
        spans[0].onClick(agree);

        Intent page = next(login);
        assertEquals(OpenWebActivity.class.getName(), className(page));
        OpenWebActivity web = start(page);
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page.getStringExtra("url").endsWith("/privacy.html"));
    }
}
