/*
 * Resolves color state lists for a resource id, caching XML-inflated lists per Context below
 * Marshmallow. A lookup checks colorStateCache under cacheLock and accepts an entry only if its
 * stored configuration still equals the current one. Otherwise it reads the resource into a
 * per-thread TypedValue and inflates XML-backed values with the context's theme. It caches that
 * result and falls back to ContextCompat otherwise. Drawables are delegated to n0_2.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import r.n0_2;

@SuppressLint("RestrictedAPI")
public final class ResourceColorCache {

	/**
	 * Weak keys let a Context and its entries be collected once nothing else references it.
	 */
	public static final WeakHashMap<Context, SparseArray<ColorStateCacheEntry>> colorStateCache = new WeakHashMap<>(0);
	public static final Object cacheLock = new Object();
	/**
	 * One TypedValue per thread, reused across calls instead of allocating each time.
	 */
	public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();


	public static ColorStateList getCachedColorStateList(final Context context, final int resId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// On API 23+ we can use getColorStateList()
			return context.getColorStateList(resId);
		}

		ColorStateList tint = null;
		synchronized (cacheLock) {
			final SparseArray<ColorStateCacheEntry> entries = colorStateCache.get(context);
			if (entries != null && entries.size() > 0) {
				final ColorStateCacheEntry entry = entries.get(resId);
				if (entry != null) {
					// If we have the entry, make sure that the configuration matches
					if (entry.configuration.equals(context.getResources().getConfiguration())) {
						tint = entry.colorStateList;
					} else {
						// If the configuration doesn't match, remove the entry
						entries.remove(resId);
					}
				}
			}
		}
		if (tint != null) {
			return tint;
		}

		final Resources res = context.getResources();
		TypedValue value = typedValueCache.get();
		if (value == null) {
			value = new TypedValue();
			typedValueCache.set(value);
		}
		// Passing true resolves references, so an alias to a color ends at the final value's type.
		res.getValue(resId, value, true);
		final boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
				&& value.type <= TypedValue.TYPE_LAST_COLOR_INT;
		if (!isColorInt) {
			// If the resource isn't a color int, parse it as a resource file
			final Resources xmlRes = context.getResources();
			final XmlResourceParser parser = xmlRes.getXml(resId);
			try {
				tint = ColorStateListInflaterCompat.createFromXml(xmlRes, parser, context.getTheme());
			} catch (Exception e) {
				// Parsing failed; fall back below
			} finally {
				// Closed in finally so the parser is released even when inflation throws.
				parser.close();
			}
		}
		if (tint != null) {
			// The lock is dropped between lookup and insert, so two threads may both inflate.
			// append replaces an existing key, and the later insert wins.
			synchronized (cacheLock) {
				SparseArray<ColorStateCacheEntry> entries = colorStateCache.get(context);
				if (entries == null) {
					entries = new SparseArray<>();
					colorStateCache.put(context, entries);
				}
				entries.append(resId, new ColorStateCacheEntry(tint, context.getResources().getConfiguration()));
			}
			return tint;
		}
		// Plain color ints and failed parses are never cached and always go through ContextCompat.
		return ContextCompat.getColorStateList(context, resId);
	}

	public static Drawable getCachedDrawable(final Context context, final int id) {
		return n0_2.d().f(context, id);
	}

	public static class ColorStateCacheEntry {
		public final ColorStateList colorStateList;
		public final Configuration configuration;

		public ColorStateCacheEntry(final ColorStateList csl, final Configuration config) {
			colorStateList = csl;
			configuration = config;
		}
	}



}
