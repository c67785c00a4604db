/*
 * Immutable description of an async operation's status: a Type plus an optional message, title,
 * title-visibility flag and changelog text. The one-argument constructor gives an empty message, a
 * visible title and null title and changelog. StateModule builds these values and publishes them.
 */
package com.fenrero.mvvm.viewmodel.modules.state;

public class AsyncState {

	public enum Type {

		IDLE,
		PENDING,
		PENDING_BACKGROUND,
		PENDING_CUSTOM_LOADER,
		ERROR,
		ERROR_KILLSWITCH,
		ERROR_UNAUTHORIZED

	}

	private final Type type;
	private final String title;
	private final String message;
	private final boolean showTitle;
	private final String killswitchChangelog;

	public AsyncState(final Type type) {
		this(type, "", true, null, null);
	}

	/**
	 * The parameters run message, showTitle, title, changelog, which is not the field order, so
	 * callers must pass the message before the title.
	 */
	public AsyncState(
		Type type,
		String message,
		boolean showTitle,
		String title,
		String killswitchChangelog
	) {

		this.type = type;
		this.title = title;
		this.message = message;
		this.showTitle = showTitle;
		this.killswitchChangelog = killswitchChangelog;

	}

	public Type getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getKillswitchChangelog() { return killswitchChangelog; }

	public boolean isShowTitle() {
		return showTitle;
	}

}
