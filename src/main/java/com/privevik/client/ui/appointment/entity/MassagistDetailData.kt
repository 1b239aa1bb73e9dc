/*
 * Holds a massage therapist's detail record as data classes in which every field has a default
 * (empty string, null or a new empty list), so an instance can be built from any subset of
 * arguments. Nested types carry the profile, the image pairs and the video.
 */
package com.privevik.client.ui.appointment.entity

/**
 * 技师详情
 */
data class MassagistDetailData(
	// 是否有按摩师
	val massageExist: String= "",
	val massageInfo: MassageInfoData? = null,
	// 视频信息
	val videoInfo: VideoInfoData? = null,
	val imageLists: MutableList<ImageData> = ArrayList()

)
{
	/**
	 * Numeric-looking values such as experience, comment_count, comment_score and distance_text
	 * are stored as strings, so callers must parse them before doing arithmetic.
	 */
	data class MassageInfoData (

		// 技师ID
		val massage_id: String = "",
		// 所属商家ID
		val supplier_id: String = "",
		// 技师化名
		val massage_name   : String = "",
		// 头像
		val avatar_url     : String = "",
		// 头像大图
		val avatar_url_big : String = "",
		// 状态名称
		val status_name : String = "",
		// 状态
		val status : String = "",

		val sex            : String = "",
		val desc           : String = "",
		val similar_text   : String = "",
		val traffic_type_text          : String = "",
		val experience     : String = "",
		val comment_count  : String = "",
		val comment_score  : String = "",
		val cert           : String = "",
		val supplier_name  : String = "",
		val distance_text   : String = "",
		val age_label   : String = "",
		val is_collection   : String = ""
	)

	/**
	 * Each entry pairs a normal image URL with a larger version.
	 */
	data class ImageData (

		val image_url: String = "",
		val image_url_big: String = ""
	)

	/**
	 * 视频信息
	 */
	data class VideoInfoData (

		val video: String = "",
		val video_cover: String = ""
	)
}
