/*
 * Checks WXEntryActivity under Robolectric: a shared-message request must start an activity
 * carrying the article id and then finish, and only a successful login response may set the stored
 * token.
 */
package com.dormevio.zhiyue.android.app381298.wxapi;

import static org.junit.Assert.*;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private final WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);

	@Test
	public void opensSharedArticle() {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		// The extension info string 42 is expected back as the articleId extra.
		req.message = new WXMediaMessage(new WXAppExtendObject("42", ""));
		activity.onReq(req);
		assertEquals("42", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("articleId"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void keepsLoginCodeOnlyOnSuccess() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "c1";
		activity.onResp(resp);
		// The same response is reused with a cancel error code, so c1 must stay stored.
		resp.code = "c2";
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		activity.onResp(resp);
		assertEquals("c1", ((ZhiyueApplication) activity.getApplication()).getZhiyueModel().getUserManager().getWeiXinToken());
		assertTrue(activity.isFinishing());
	}
}
