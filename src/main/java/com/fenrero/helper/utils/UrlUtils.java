/*
 * Checks and reshapes URL-related strings: email and phone validation through Android's Patterns,
 * UTF-8 form encoding and decoding, and extraction of the host or host plus path via java.net.URI.
 * The non-throwing variants wrap the OrThrow ones and return the input unchanged when those throw.
 */
package com.fenrero.helper.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.fenrero.analytics.A;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils
{
	public static boolean isEmailAddress(String text)
	{
		if (TextUtils.isEmpty(text))
		{
			return false;
		}
		return Patterns.EMAIL_ADDRESS.matcher(text).matches();
	}

	public static boolean isPhone(String text)
	{
		if (TextUtils.isEmpty(text))
		{
			return false;
		}
		return Patterns.PHONE.matcher(text).matches();
	}

	public static String urlEncode(String url)
	{
		if (url == null)
		{
			return null;
		}
		try
		{
			// URLEncoder applies form encoding, so a space becomes "+" rather than "%20".
			return URLEncoder.encode(url, "UTF-8");
		}
		catch (UnsupportedEncodingException ex)
		{
			A.logNonFatalException(ex);
		}
		return url;
	}

	public static String urlDecode(String url)
	{
		if (url == null)
		{
			return null;
		}
		try
		{
			return URLDecoder.decode(url, "UTF-8");
		}
		catch (UnsupportedEncodingException ex)
		{
			A.logNonFatalException(ex);
		}
		return url;
	}

	public static String urlToDomain(String url, boolean includeWww)
	{
		try
		{
			// Any exception here, not only URI syntax errors, leads to the original string being
			// returned.
			return urlToDomainOrThrow(url, includeWww);
		}
		catch (Exception ignored)
		{
		}
		return url;
	}

	/**
	 * Use with extreme caution:
	 * it can throw and also can return malformed domain,
	 * because there is no formal check.
	 */
	public static String urlToDomainOrThrow(String url, boolean includeWww) throws Exception
	{
		URI uri = new URI(url);
		String domain = uri.getHost();
		// A URI without an authority, such as a relative path, has no host and is rejected.
		if (TextUtils.isEmpty(domain))
		{
			throw new URISyntaxException(url, "No domain in URL");
		}
		if (!includeWww)
		{
			domain = removeWwwFromDomain(domain);
		}
		return domain;
	}

	public static String urlToDomainAndPath(String url, boolean includeWww)
	{
		try
		{
			return urlToDomainAndPathOrThrow(url, includeWww);
		}
		catch (URISyntaxException ignored)
		{
		}
		return url;
	}

	public static String urlToDomainAndPathOrThrow(String url, boolean includeWww)
			throws URISyntaxException
	{
		URI uri = new URI(url);
		String domain = uri.getHost();
		if (domain == null)
		{
			throw new URISyntaxException(url, "No domain in URL");
		}
		if (!includeWww)
		{
			domain = removeWwwFromDomain(domain);
		}
		String path = uri.getPath();
		// Only the path is kept, so query and fragment are dropped, and a bare "/" is emptied to
		// leave just the host.
		if (path == null || path.equals("/"))
		{
			path = "";
		}
		return domain + path;
	}

	public static String removeWwwFromDomain(String domain)
	{
		Matcher m = Pattern.compile("^((www\\.)+)[^.]+\\.[^.]+").matcher(domain);
		if (m.matches())
		{
			domain = domain.replaceFirst(m.group(1), "");
		}
		return domain;
	}

	public static String removeHttpFromUrl(String url)
	{
		String cleanUrl = url;
		if (!TextUtils.isEmpty(cleanUrl))
		{
			// Only one lowercase http or https prefix is removed; other schemes and uppercase
			// forms pass through.
			if (cleanUrl.startsWith("http://"))
			{
				cleanUrl = cleanUrl.replaceFirst("http://", "");
			}
			else if (cleanUrl.startsWith("https://"))
			{
				cleanUrl = cleanUrl.replaceFirst("https://", "");
			}
		}
		return cleanUrl;
	}

	public static String parseUrlParam(String url, String key)
	{
		Uri parsedUrl = Uri.parse(url);
		// Gives the decoded value of the first parameter named key, or null when the query has
		// none.
		return parsedUrl.getQueryParameter(key);
	}
}
