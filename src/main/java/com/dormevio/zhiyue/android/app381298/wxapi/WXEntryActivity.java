/*
 * Handles WeChat SDK callbacks: onCreate builds the API client with the application's key and
 * passes in the launching intent, which makes the SDK call onReq or onResp. A shared-message
 * request opens the article named in its extension info, and a successful response stores its auth
 * code as the user's WeChat token.
 */
package com.dormevio.zhiyue.android.app381298.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app381298.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";

	private IWXAPI api;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.splash);
		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
		api = WXAPIFactory.createWXAPI(this, wxKey, true);

		// 从Intent中拿到信息
		api.registerApp(wxKey);
		// Must follow createWXAPI and registerApp; the SDK dispatches to onReq or onResp below.
		api.handleIntent(getIntent(), this);
	}

	/**
	 * Other request types are ignored and leave the activity open.
	 */
	public void onReq(BaseReq baseReq) {
		Log.d(TAG, "onReq");
		switch (baseReq.getType()) {
		// 微信分享处理 objectid就是articleid
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: {
			ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
			// 从微信传递过来的消息。
			WXMediaMessage wxMsg = req.message;
			// The cast requires an app-extend payload, whose extInfo is used as the article id.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String articleId = obj.extInfo;
			new ArticleJumper(this).gotoArticleAction(articleId);
			finish();
			break;
		}
		}

	}

	public void onResp(BaseResp baseResp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();
		switch (baseResp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Copies the response into a bundle so it can be re-read as a SendAuth response, whose
			// code becomes the token.
			baseResp.toBundle(bundle);
			// 获取到了返回客户端的参数。
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String token = sp.code;
			ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			zhiyueModel.getUserManager().setWeiXinToken(token);
			break;
		}
		// Runs for every error code, so failed or cancelled responses also close the activity.
		finish();
	}
}
