/*
 * Pulls the API endpoint out of an HTTP reply: the "data" field is decrypted, its first eight
 * characters are dropped, and the rest is parsed as JSON. From that JSON, apiurl's scheme and
 * authority, plus "/api.php", become owner.apiUrl. Any failure is printed, and apiUrl keeps its
 * previous value.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.DataCipher;
import com.github.ralmelia.spider.merge.HttpRequests;

import java.net.URI;

import okhttp3.Call;

import org.json.JSONObject;

class LiteApple$1 extends HttpRequests.ResponseCallback
{
	final LiteApple owner;

	LiteApple$1(LiteApple apple)
	{
		super();
		owner = apple;
	}

	@Override
	protected final void onFailure(Call call, Exception e)
	{
	}


	@Override
	protected final void onResponse(Object body)
	{
		String response = (String) body;
		try
		{
			JSONObject json = new JSONObject(response);
			String encryptedData = json.getString("data");
			String decryptedData = DataCipher.decrypt(encryptedData, "YOUR_DECRYPT_KEY");
			// A decrypted string shorter than eight characters throws here and is caught below.
			JSONObject decrypted = new JSONObject(decryptedData.substring(8));
			String apiurl = decrypted.getString("apiurl");
			URI url = new URI(apiurl);
			// The path and query of apiurl are discarded; only scheme, host and port are kept.
			owner.apiUrl = url.getScheme() + "://" + url.getAuthority() + "/api.php";
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
