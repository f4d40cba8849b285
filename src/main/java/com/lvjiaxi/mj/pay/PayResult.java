package com.lvjiaxi.mj.pay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The payment service's answer, resultStatus={...};memo={...};result={...}, whose result ends in
 * &sign_type="RSA"&sign="..." over the text before it.
 */
public final class PayResult {
	private final String result;

	/**
	 * If "result={" is absent, result is empty and verify gives 0. Otherwise result runs to the
	 * last '}', so result={a=1&sign="S"} keeps a=1&sign="S".
	 */
	public PayResult(String answer) {
		int start = answer.indexOf("result={");
		result = start < 0 ? "" : answer.substring(start + "result={".length(), answer.lastIndexOf('}'));
	}

	/**
	 * 2 when the signed part of the result verifies against the Base64 X.509 RSA public key, 1 when
	 * it is signed but does not verify, 0 when it has no signed part or the key can't be read.
	 */
	public int verify(String publicKey) {
		int signType = result.indexOf("&sign_type=");
		int sign = result.indexOf("&sign=\"");
		if (signType < 0 || sign < 0) {
			return 0;
		}
		Signature signature;
		try {
			signature = Signature.getInstance("SHA1WithRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
		} catch (Exception e) {
			return 0;
		}
		try {
			// Only the text before &sign_type= is signed. For a=1&sign_type="RSA"&sign="S" that is
			// a=1.
			signature.update(result.substring(0, signType).getBytes("UTF-8"));
			int start = sign + "&sign=\"".length();
			// A missing closing quote or bad Base64 throws here and gives 1, not 0.
			return signature.verify(Base64.decode(result.substring(start, result.indexOf('"', start)), Base64.DEFAULT)) ? 2 : 1;
		} catch (Exception e) {
			return 1;
		}
	}
}
