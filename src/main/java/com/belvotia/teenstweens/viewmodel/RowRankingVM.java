/*
 * Immutable row of a ranking list holding a nick and a numeric rating, built from a
 * RankingResponse.
 */
package com.belvotia.teenstweens.viewmodel;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.api.RankingResponse;

public class RowRankingVM implements TypeMarker {

	private final String mNick;
	private final float mRating;

	public RowRankingVM(String nick, float rating) {
		mNick = nick;
		mRating = rating;
	}

	/**
	 * Reads the rating score, which transformRankingScore sets on the response before calling
	 * this.
	 */
	public static RowRankingVM from(RankingResponse rankingResponse) {
		return new RowRankingVM(rankingResponse.getNick(), rankingResponse.getRatingScore());
	}

	public String getNick() {
		return mNick;
	}

	public float getRating() {
		return mRating;
	}

	@Override
	public int getItemType() {
		return R.layout.row_ranking;
	}
}
