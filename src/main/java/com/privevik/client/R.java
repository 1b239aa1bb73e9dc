package com.privevik.client;

public final class R {
  private R() {}

  public static final class anim {
    public static int in_from_left = 2130771998;

    public static int in_from_right = 2130771999;

    public static int in_preview_image = 2130772000;

    public static int out_preview_image = 2130772016;

    public static int out_to_left = 2130772017;

    public static int out_to_right = 2130772018;

    private anim() {}
  }

  public static final class attr {
    public static int msl_common_error_view = 2130903923;

    public static int msl_load_error_view = 2130903924;

    public static int msl_loading_type = 2130903925;

    public static int msl_loading_view = 2130903926;

    public static int msl_no_data_view = 2130903927;

    public static int msl_no_network_view = 2130903928;

    public static int riv_background_color = 2130904021;

    public static int riv_border_color = 2130904022;

    public static int riv_border_width = 2130904023;

    public static int riv_radius = 2130904024;

    public static int riv_type = 2130904025;

    public static int sl_corner_radius = 2130904081;

    public static int sl_corner_radius_left_bottom = 2130904082;

    public static int sl_corner_radius_left_top = 2130904083;

    public static int sl_corner_radius_right_bottom = 2130904084;

    public static int sl_corner_radius_right_top = 2130904085;

    public static int sl_shadow_bottom_show = 2130904086;

    public static int sl_shadow_color = 2130904087;

    public static int sl_shadow_left_show = 2130904088;

    public static int sl_shadow_offset_x = 2130904089;

    public static int sl_shadow_offset_y = 2130904090;

    public static int sl_shadow_radius = 2130904091;

    public static int sl_shadow_right_show = 2130904092;

    public static int sl_shadow_symmetry = 2130904093;

    public static int sl_shadow_top_show = 2130904094;

    public static int sl_show_shadow = 2130904095;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int black_1D1D1D = 2131034146;

    public static int black_242424 = 2131034147;

    public static int black_292929 = 2131034148;

    public static int black_333333 = 2131034149;

    public static int black_4D000000 = 2131034150;

    public static int black_4D333333 = 2131034151;

    public static int black_555555 = 2131034152;

    public static int black_575757 = 2131034153;

    public static int blue_0D74E9 = 2131034154;

    public static int blue_2A7AD4 = 2131034155;

    public static int blue_326CA7 = 2131034156;

    public static int blue_3652B4 = 2131034157;

    public static int blue_4867BC = 2131034158;

    public static int blue_566CF7 = 2131034159;

    public static int blue_E7EDFE = 2131034160;

    public static int bottom_nav_bar_selected_shadow = 2131034161;

    public static int default_shadow_color = 2131034176;

    public static int gray = 2131034223;

    public static int gray_53575E = 2131034224;

    public static int gray_707070 = 2131034225;

    public static int gray_777777 = 2131034226;

    public static int gray_808080 = 2131034227;

    public static int gray_848484 = 2131034228;

    public static int gray_888888 = 2131034229;

    public static int gray_999999 = 2131034230;

    public static int gray_9B9B9B = 2131034231;

    public static int gray_9F9F9F = 2131034232;

    public static int gray_ACACAC = 2131034233;

    public static int gray_BBBBBB = 2131034234;

    public static int gray_E4E4E4 = 2131034235;

    public static int gray_E6E6E6 = 2131034236;

    public static int gray_EEEEEE = 2131034237;

    public static int gray_F1F1F1 = 2131034238;

    public static int gray_F2F2F2 = 2131034239;

    public static int gray_F3F3F3 = 2131034240;

    public static int gray_F5F5F5 = 2131034241;

    public static int gray_F9F9F9 = 2131034242;

    public static int gray_FAFAFA = 2131034243;

    public static int green_0C9763 = 2131034244;

    public static int green_261DB174 = 2131034245;

    public static int launch_timer_bg_color = 2131034248;

    public static int line_color = 2131034249;

    public static int main_color = 2131034685;

    public static int main_color_disabled = 2131034686;

    public static int page_color = 2131034908;

    public static int placeholder_color = 2131034913;

    public static int purple_200 = 2131034966;

    public static int purple_4DA369E6 = 2131034967;

    public static int purple_500 = 2131034968;

    public static int purple_69E9BFF4 = 2131034969;

    public static int purple_700 = 2131034970;

    public static int purple_7635AF = 2131034971;

    public static int purple_7B50BB = 2131034972;

    public static int purple_855392 = 2131034973;

    public static int purple_8AC450E2 = 2131034974;

    public static int purple_9452BF = 2131034975;

    public static int purple_9745EF = 2131034976;

    public static int purple_9D46ED = 2131034977;

    public static int purple_A319C7 = 2131034978;

    public static int purple_A62CC5 = 2131034979;

    public static int purple_AC18D2 = 2131034980;

    public static int purple_B255E6 = 2131034981;

    public static int purple_B40FDF = 2131034982;

    public static int purple_B826DE = 2131034983;

    public static int purple_C450E2 = 2131034984;

    public static int purple_C557D3 = 2131034985;

    public static int purple_DB9CEB = 2131034986;

    public static int purple_E6DCFF = 2131034987;

    public static int purple_F4E3FF = 2131034988;

    public static int red = 2131034989;

    public static int red_C55353 = 2131034990;

    public static int red_E65A5A = 2131034991;

    public static int red_FBD9D9 = 2131034992;

    public static int teal_200 = 2131035005;

    public static int teal_700 = 2131035006;

    public static int toast_bg_color = 2131035007;

    public static int transparent = 2131035010;

    public static int white = 2131035011;

    public static int white_80FFFFFF = 2131035012;

    public static int white_EEF1F9 = 2131035013;

    public static int yellow_886D23 = 2131035014;

    public static int yellow_DE8F1A = 2131035015;

    public static int yellow_FBEED9 = 2131035016;

    private color() {}
  }

  public static final class dimen {
    public static int dp_0 = 2131099792;

    public static int dp_0_1 = 2131099793;

    public static int dp_0_2 = 2131099794;

    public static int dp_0_3 = 2131099795;

    public static int dp_0_4 = 2131099796;

    public static int dp_0_5 = 2131099797;

    public static int dp_0_6 = 2131099798;

    public static int dp_0_7 = 2131099799;

    public static int dp_0_8 = 2131099800;

    public static int dp_0_9 = 2131099801;

    public static int dp_1 = 2131099802;

    public static int dp_10 = 2131099803;

    public static int dp_100 = 2131099804;

    public static int dp_101 = 2131099805;

    public static int dp_102 = 2131099806;

    public static int dp_103 = 2131099807;

    public static int dp_104 = 2131099808;

    public static int dp_105 = 2131099809;

    public static int dp_106 = 2131099810;

    public static int dp_107 = 2131099811;

    public static int dp_108 = 2131099812;

    public static int dp_109 = 2131099813;

    public static int dp_11 = 2131099814;

    public static int dp_110 = 2131099815;

    public static int dp_111 = 2131099816;

    public static int dp_112 = 2131099817;

    public static int dp_113 = 2131099818;

    public static int dp_114 = 2131099819;

    public static int dp_115 = 2131099820;

    public static int dp_116 = 2131099821;

    public static int dp_117 = 2131099822;

    public static int dp_118 = 2131099823;

    public static int dp_119 = 2131099824;

    public static int dp_12 = 2131099825;

    public static int dp_120 = 2131099826;

    public static int dp_121 = 2131099827;

    public static int dp_122 = 2131099828;

    public static int dp_123 = 2131099829;

    public static int dp_124 = 2131099830;

    public static int dp_125 = 2131099831;

    public static int dp_126 = 2131099832;

    public static int dp_127 = 2131099833;

    public static int dp_128 = 2131099834;

    public static int dp_129 = 2131099835;

    public static int dp_13 = 2131099836;

    public static int dp_130 = 2131099837;

    public static int dp_131 = 2131099838;

    public static int dp_132 = 2131099839;

    public static int dp_133 = 2131099840;

    public static int dp_134 = 2131099841;

    public static int dp_135 = 2131099842;

    public static int dp_136 = 2131099843;

    public static int dp_137 = 2131099844;

    public static int dp_138 = 2131099845;

    public static int dp_139 = 2131099846;

    public static int dp_14 = 2131099847;

    public static int dp_140 = 2131099848;

    public static int dp_141 = 2131099849;

    public static int dp_142 = 2131099850;

    public static int dp_143 = 2131099851;

    public static int dp_144 = 2131099852;

    public static int dp_145 = 2131099853;

    public static int dp_146 = 2131099854;

    public static int dp_147 = 2131099855;

    public static int dp_148 = 2131099856;

    public static int dp_149 = 2131099857;

    public static int dp_15 = 2131099858;

    public static int dp_150 = 2131099859;

    public static int dp_151 = 2131099860;

    public static int dp_152 = 2131099861;

    public static int dp_153 = 2131099862;

    public static int dp_154 = 2131099863;

    public static int dp_155 = 2131099864;

    public static int dp_156 = 2131099865;

    public static int dp_157 = 2131099866;

    public static int dp_158 = 2131099867;

    public static int dp_159 = 2131099868;

    public static int dp_16 = 2131099869;

    public static int dp_160 = 2131099870;

    public static int dp_161 = 2131099871;

    public static int dp_162 = 2131099872;

    public static int dp_163 = 2131099873;

    public static int dp_164 = 2131099874;

    public static int dp_165 = 2131099875;

    public static int dp_166 = 2131099876;

    public static int dp_167 = 2131099877;

    public static int dp_168 = 2131099878;

    public static int dp_169 = 2131099879;

    public static int dp_17 = 2131099880;

    public static int dp_170 = 2131099881;

    public static int dp_171 = 2131099882;

    public static int dp_172 = 2131099883;

    public static int dp_173 = 2131099884;

    public static int dp_174 = 2131099885;

    public static int dp_175 = 2131099886;

    public static int dp_176 = 2131099887;

    public static int dp_177 = 2131099888;

    public static int dp_178 = 2131099889;

    public static int dp_179 = 2131099890;

    public static int dp_18 = 2131099891;

    public static int dp_180 = 2131099892;

    public static int dp_181 = 2131099893;

    public static int dp_182 = 2131099894;

    public static int dp_183 = 2131099895;

    public static int dp_184 = 2131099896;

    public static int dp_185 = 2131099897;

    public static int dp_186 = 2131099898;

    public static int dp_187 = 2131099899;

    public static int dp_188 = 2131099900;

    public static int dp_189 = 2131099901;

    public static int dp_19 = 2131099902;

    public static int dp_190 = 2131099903;

    public static int dp_191 = 2131099904;

    public static int dp_192 = 2131099905;

    public static int dp_193 = 2131099906;

    public static int dp_194 = 2131099907;

    public static int dp_195 = 2131099908;

    public static int dp_196 = 2131099909;

    public static int dp_197 = 2131099910;

    public static int dp_198 = 2131099911;

    public static int dp_199 = 2131099912;

    public static int dp_1_5 = 2131099913;

    public static int dp_2 = 2131099914;

    public static int dp_20 = 2131099915;

    public static int dp_200 = 2131099916;

    public static int dp_201 = 2131099917;

    public static int dp_202 = 2131099918;

    public static int dp_203 = 2131099919;

    public static int dp_204 = 2131099920;

    public static int dp_205 = 2131099921;

    public static int dp_206 = 2131099922;

    public static int dp_207 = 2131099923;

    public static int dp_208 = 2131099924;

    public static int dp_209 = 2131099925;

    public static int dp_21 = 2131099926;

    public static int dp_210 = 2131099927;

    public static int dp_211 = 2131099928;

    public static int dp_212 = 2131099929;

    public static int dp_213 = 2131099930;

    public static int dp_214 = 2131099931;

    public static int dp_215 = 2131099932;

    public static int dp_216 = 2131099933;

    public static int dp_217 = 2131099934;

    public static int dp_218 = 2131099935;

    public static int dp_219 = 2131099936;

    public static int dp_22 = 2131099937;

    public static int dp_220 = 2131099938;

    public static int dp_221 = 2131099939;

    public static int dp_222 = 2131099940;

    public static int dp_223 = 2131099941;

    public static int dp_224 = 2131099942;

    public static int dp_225 = 2131099943;

    public static int dp_226 = 2131099944;

    public static int dp_227 = 2131099945;

    public static int dp_228 = 2131099946;

    public static int dp_229 = 2131099947;

    public static int dp_23 = 2131099948;

    public static int dp_230 = 2131099949;

    public static int dp_231 = 2131099950;

    public static int dp_232 = 2131099951;

    public static int dp_233 = 2131099952;

    public static int dp_234 = 2131099953;

    public static int dp_235 = 2131099954;

    public static int dp_236 = 2131099955;

    public static int dp_237 = 2131099956;

    public static int dp_238 = 2131099957;

    public static int dp_239 = 2131099958;

    public static int dp_24 = 2131099959;

    public static int dp_240 = 2131099960;

    public static int dp_241 = 2131099961;

    public static int dp_242 = 2131099962;

    public static int dp_243 = 2131099963;

    public static int dp_244 = 2131099964;

    public static int dp_245 = 2131099965;

    public static int dp_246 = 2131099966;

    public static int dp_247 = 2131099967;

    public static int dp_248 = 2131099968;

    public static int dp_249 = 2131099969;

    public static int dp_25 = 2131099970;

    public static int dp_250 = 2131099971;

    public static int dp_251 = 2131099972;

    public static int dp_252 = 2131099973;

    public static int dp_253 = 2131099974;

    public static int dp_254 = 2131099975;

    public static int dp_255 = 2131099976;

    public static int dp_256 = 2131099977;

    public static int dp_257 = 2131099978;

    public static int dp_258 = 2131099979;

    public static int dp_259 = 2131099980;

    public static int dp_26 = 2131099981;

    public static int dp_260 = 2131099982;

    public static int dp_261 = 2131099983;

    public static int dp_262 = 2131099984;

    public static int dp_263 = 2131099985;

    public static int dp_264 = 2131099986;

    public static int dp_265 = 2131099987;

    public static int dp_266 = 2131099988;

    public static int dp_267 = 2131099989;

    public static int dp_268 = 2131099990;

    public static int dp_269 = 2131099991;

    public static int dp_27 = 2131099992;

    public static int dp_270 = 2131099993;

    public static int dp_271 = 2131099994;

    public static int dp_272 = 2131099995;

    public static int dp_273 = 2131099996;

    public static int dp_274 = 2131099997;

    public static int dp_275 = 2131099998;

    public static int dp_276 = 2131099999;

    public static int dp_277 = 2131100000;

    public static int dp_278 = 2131100001;

    public static int dp_279 = 2131100002;

    public static int dp_28 = 2131100003;

    public static int dp_280 = 2131100004;

    public static int dp_281 = 2131100005;

    public static int dp_282 = 2131100006;

    public static int dp_283 = 2131100007;

    public static int dp_284 = 2131100008;

    public static int dp_285 = 2131100009;

    public static int dp_286 = 2131100010;

    public static int dp_287 = 2131100011;

    public static int dp_288 = 2131100012;

    public static int dp_289 = 2131100013;

    public static int dp_29 = 2131100014;

    public static int dp_290 = 2131100015;

    public static int dp_291 = 2131100016;

    public static int dp_292 = 2131100017;

    public static int dp_293 = 2131100018;

    public static int dp_294 = 2131100019;

    public static int dp_295 = 2131100020;

    public static int dp_296 = 2131100021;

    public static int dp_297 = 2131100022;

    public static int dp_298 = 2131100023;

    public static int dp_299 = 2131100024;

    public static int dp_2_5 = 2131100025;

    public static int dp_3 = 2131100026;

    public static int dp_30 = 2131100027;

    public static int dp_300 = 2131100028;

    public static int dp_301 = 2131100029;

    public static int dp_302 = 2131100030;

    public static int dp_303 = 2131100031;

    public static int dp_304 = 2131100032;

    public static int dp_305 = 2131100033;

    public static int dp_306 = 2131100034;

    public static int dp_307 = 2131100035;

    public static int dp_308 = 2131100036;

    public static int dp_309 = 2131100037;

    public static int dp_31 = 2131100038;

    public static int dp_310 = 2131100039;

    public static int dp_311 = 2131100040;

    public static int dp_312 = 2131100041;

    public static int dp_313 = 2131100042;

    public static int dp_314 = 2131100043;

    public static int dp_315 = 2131100044;

    public static int dp_316 = 2131100045;

    public static int dp_317 = 2131100046;

    public static int dp_318 = 2131100047;

    public static int dp_319 = 2131100048;

    public static int dp_32 = 2131100049;

    public static int dp_320 = 2131100050;

    public static int dp_321 = 2131100051;

    public static int dp_322 = 2131100052;

    public static int dp_323 = 2131100053;

    public static int dp_324 = 2131100054;

    public static int dp_325 = 2131100055;

    public static int dp_326 = 2131100056;

    public static int dp_327 = 2131100057;

    public static int dp_328 = 2131100058;

    public static int dp_329 = 2131100059;

    public static int dp_33 = 2131100060;

    public static int dp_330 = 2131100061;

    public static int dp_331 = 2131100062;

    public static int dp_332 = 2131100063;

    public static int dp_333 = 2131100064;

    public static int dp_334 = 2131100065;

    public static int dp_335 = 2131100066;

    public static int dp_336 = 2131100067;

    public static int dp_337 = 2131100068;

    public static int dp_338 = 2131100069;

    public static int dp_339 = 2131100070;

    public static int dp_34 = 2131100071;

    public static int dp_340 = 2131100072;

    public static int dp_341 = 2131100073;

    public static int dp_342 = 2131100074;

    public static int dp_343 = 2131100075;

    public static int dp_344 = 2131100076;

    public static int dp_345 = 2131100077;

    public static int dp_346 = 2131100078;

    public static int dp_347 = 2131100079;

    public static int dp_348 = 2131100080;

    public static int dp_349 = 2131100081;

    public static int dp_35 = 2131100082;

    public static int dp_350 = 2131100083;

    public static int dp_351 = 2131100084;

    public static int dp_352 = 2131100085;

    public static int dp_353 = 2131100086;

    public static int dp_354 = 2131100087;

    public static int dp_355 = 2131100088;

    public static int dp_356 = 2131100089;

    public static int dp_357 = 2131100090;

    public static int dp_358 = 2131100091;

    public static int dp_359 = 2131100092;

    public static int dp_36 = 2131100093;

    public static int dp_360 = 2131100094;

    public static int dp_365 = 2131100095;

    public static int dp_37 = 2131100096;

    public static int dp_370 = 2131100097;

    public static int dp_38 = 2131100098;

    public static int dp_39 = 2131100099;

    public static int dp_3_5 = 2131100100;

    public static int dp_4 = 2131100101;

    public static int dp_40 = 2131100102;

    public static int dp_400 = 2131100103;

    public static int dp_41 = 2131100104;

    public static int dp_410 = 2131100105;

    public static int dp_42 = 2131100106;

    public static int dp_420 = 2131100107;

    public static int dp_422 = 2131100108;

    public static int dp_43 = 2131100109;

    public static int dp_430 = 2131100110;

    public static int dp_44 = 2131100111;

    public static int dp_440 = 2131100112;

    public static int dp_45 = 2131100113;

    public static int dp_450 = 2131100114;

    public static int dp_46 = 2131100115;

    public static int dp_47 = 2131100116;

    public static int dp_472 = 2131100117;

    public static int dp_476 = 2131100118;

    public static int dp_48 = 2131100119;

    public static int dp_49 = 2131100120;

    public static int dp_4_5 = 2131100121;

    public static int dp_5 = 2131100122;

    public static int dp_50 = 2131100123;

    public static int dp_500 = 2131100124;

    public static int dp_505 = 2131100125;

    public static int dp_51 = 2131100126;

    public static int dp_510 = 2131100127;

    public static int dp_52 = 2131100128;

    public static int dp_520 = 2131100129;

    public static int dp_53 = 2131100130;

    public static int dp_530 = 2131100131;

    public static int dp_54 = 2131100132;

    public static int dp_540 = 2131100133;

    public static int dp_55 = 2131100134;

    public static int dp_550 = 2131100135;

    public static int dp_56 = 2131100136;

    public static int dp_560 = 2131100137;

    public static int dp_57 = 2131100138;

    public static int dp_570 = 2131100139;

    public static int dp_58 = 2131100140;

    public static int dp_580 = 2131100141;

    public static int dp_59 = 2131100142;

    public static int dp_590 = 2131100143;

    public static int dp_5_5 = 2131100144;

    public static int dp_6 = 2131100145;

    public static int dp_60 = 2131100146;

    public static int dp_600 = 2131100147;

    public static int dp_61 = 2131100148;

    public static int dp_62 = 2131100149;

    public static int dp_63 = 2131100150;

    public static int dp_64 = 2131100151;

    public static int dp_640 = 2131100152;

    public static int dp_65 = 2131100153;

    public static int dp_66 = 2131100154;

    public static int dp_67 = 2131100155;

    public static int dp_68 = 2131100156;

    public static int dp_69 = 2131100157;

    public static int dp_6_5 = 2131100158;

    public static int dp_7 = 2131100159;

    public static int dp_70 = 2131100160;

    public static int dp_71 = 2131100161;

    public static int dp_72 = 2131100162;

    public static int dp_720 = 2131100163;

    public static int dp_73 = 2131100164;

    public static int dp_74 = 2131100165;

    public static int dp_75 = 2131100166;

    public static int dp_76 = 2131100167;

    public static int dp_77 = 2131100168;

    public static int dp_78 = 2131100169;

    public static int dp_79 = 2131100170;

    public static int dp_8 = 2131100171;

    public static int dp_80 = 2131100172;

    public static int dp_81 = 2131100173;

    public static int dp_82 = 2131100174;

    public static int dp_83 = 2131100175;

    public static int dp_84 = 2131100176;

    public static int dp_85 = 2131100177;

    public static int dp_86 = 2131100178;

    public static int dp_87 = 2131100179;

    public static int dp_88 = 2131100180;

    public static int dp_89 = 2131100181;

    public static int dp_9 = 2131100182;

    public static int dp_90 = 2131100183;

    public static int dp_91 = 2131100184;

    public static int dp_92 = 2131100185;

    public static int dp_93 = 2131100186;

    public static int dp_94 = 2131100187;

    public static int dp_95 = 2131100188;

    public static int dp_96 = 2131100189;

    public static int dp_97 = 2131100190;

    public static int dp_98 = 2131100191;

    public static int dp_99 = 2131100192;

    public static int dp_m_1 = 2131100193;

    public static int dp_m_10 = 2131100194;

    public static int dp_m_100 = 2131100195;

    public static int dp_m_107 = 2131100196;

    public static int dp_m_11 = 2131100197;

    public static int dp_m_110 = 2131100198;

    public static int dp_m_12 = 2131100199;

    public static int dp_m_13 = 2131100200;

    public static int dp_m_14 = 2131100201;

    public static int dp_m_15 = 2131100202;

    public static int dp_m_16 = 2131100203;

    public static int dp_m_17 = 2131100204;

    public static int dp_m_18 = 2131100205;

    public static int dp_m_19 = 2131100206;

    public static int dp_m_2 = 2131100207;

    public static int dp_m_20 = 2131100208;

    public static int dp_m_24 = 2131100209;

    public static int dp_m_3 = 2131100210;

    public static int dp_m_30 = 2131100211;

    public static int dp_m_4 = 2131100212;

    public static int dp_m_48 = 2131100213;

    public static int dp_m_5 = 2131100214;

    public static int dp_m_6 = 2131100215;

    public static int dp_m_7 = 2131100216;

    public static int dp_m_8 = 2131100217;

    public static int dp_m_9 = 2131100218;

    public static int sp_1 = 2131100871;

    public static int sp_10 = 2131100872;

    public static int sp_11 = 2131100873;

    public static int sp_12 = 2131100874;

    public static int sp_13 = 2131100875;

    public static int sp_14 = 2131100876;

    public static int sp_15 = 2131100877;

    public static int sp_16 = 2131100878;

    public static int sp_17 = 2131100879;

    public static int sp_18 = 2131100880;

    public static int sp_19 = 2131100881;

    public static int sp_2 = 2131100882;

    public static int sp_20 = 2131100883;

    public static int sp_21 = 2131100884;

    public static int sp_22 = 2131100885;

    public static int sp_23 = 2131100886;

    public static int sp_24 = 2131100887;

    public static int sp_25 = 2131100888;

    public static int sp_26 = 2131100889;

    public static int sp_27 = 2131100890;

    public static int sp_28 = 2131100891;

    public static int sp_29 = 2131100892;

    public static int sp_3 = 2131100893;

    public static int sp_30 = 2131100894;

    public static int sp_31 = 2131100895;

    public static int sp_32 = 2131100896;

    public static int sp_33 = 2131100897;

    public static int sp_34 = 2131100898;

    public static int sp_35 = 2131100899;

    public static int sp_36 = 2131100900;

    public static int sp_37 = 2131100901;

    public static int sp_38 = 2131100902;

    public static int sp_39 = 2131100903;

    public static int sp_4 = 2131100904;

    public static int sp_40 = 2131100905;

    public static int sp_41 = 2131100906;

    public static int sp_42 = 2131100907;

    public static int sp_43 = 2131100908;

    public static int sp_44 = 2131100909;

    public static int sp_45 = 2131100910;

    public static int sp_46 = 2131100911;

    public static int sp_47 = 2131100912;

    public static int sp_48 = 2131100913;

    public static int sp_49 = 2131100914;

    public static int sp_5 = 2131100915;

    public static int sp_50 = 2131100916;

    public static int sp_6 = 2131100917;

    public static int sp_7 = 2131100918;

    public static int sp_8 = 2131100919;

    public static int sp_9 = 2131100920;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_ac_time = 2131165331;

    public static int ic_ad_arrows = 2131165332;

    public static int ic_ad_edit_address = 2131165333;

    public static int ic_address_delete = 2131165334;

    public static int ic_address_edit = 2131165335;

    public static int ic_address_normal = 2131165336;

    public static int ic_address_select = 2131165337;

    public static int ic_appointment_basic_cleaning = 2131165338;

    public static int ic_appointment_circuit_repair = 2131165339;

    public static int ic_appointment_clean_the_windows = 2131165340;

    public static int ic_appointment_clothing_care = 2131165341;

    public static int ic_appointment_contact_us = 2131165342;

    public static int ic_appointment_homemaking_image = 2131165343;

    public static int ic_appointment_kill_mites = 2131165344;

    public static int ic_appointment_location = 2131165345;

    public static int ic_appointment_location_address = 2131165346;

    public static int ic_appointment_location_arrows = 2131165347;

    public static int ic_appointment_location_close = 2131165348;

    public static int ic_appointment_massage_image = 2131165349;

    public static int ic_appointment_massagist_distance = 2131165350;

    public static int ic_appointment_on_site_repair = 2131165351;

    public static int ic_appointment_open_location = 2131165352;

    public static int ic_appointment_others_do_dinner = 2131165353;

    public static int ic_appointment_others_do_lunch = 2131165354;

    public static int ic_appointment_pipe_dredging = 2131165355;

    public static int ic_appointment_tag_1 = 2131165356;

    public static int ic_appointment_tag_2 = 2131165357;

    public static int ic_appointment_tag_3 = 2131165358;

    public static int ic_appointment_top_bg = 2131165359;

    public static int ic_ar_close = 2131165360;

    public static int ic_ar_right_arrows = 2131165361;

    public static int ic_bnb_appointment_normal = 2131165363;

    public static int ic_bnb_appointment_selected = 2131165364;

    public static int ic_bnb_mine_normal = 2131165365;

    public static int ic_bnb_mine_selected = 2131165366;

    public static int ic_bnb_order_normal = 2131165367;

    public static int ic_bnb_order_selected = 2131165368;

    public static int ic_common_circle_normal = 2131165377;

    public static int ic_common_circle_selected = 2131165378;

    public static int ic_complaint_delete = 2131165379;

    public static int ic_complaint_picture = 2131165380;

    public static int ic_complaint_upload = 2131165381;

    public static int ic_complaint_video = 2131165382;

    public static int ic_contact_merchant = 2131165383;

    public static int ic_hd_scope_of_services = 2131165384;

    public static int ic_hd_service_content = 2131165385;

    public static int ic_hd_service_tool = 2131165386;

    public static int ic_launch_bg = 2131165388;

    public static int ic_launch_image_1 = 2131165389;

    public static int ic_launch_image_2 = 2131165390;

    public static int ic_launcher_background = 2131165391;

    public static int ic_launcher_foreground = 2131165392;

    public static int ic_left_black_back = 2131165393;

    public static int ic_load_more_refresh = 2131165394;

    public static int ic_login_back_arrows = 2131165395;

    public static int ic_login_bg = 2131165396;

    public static int ic_login_logo_1 = 2131165397;

    public static int ic_login_protocol_normal = 2131165398;

    public static int ic_login_protocol_selected = 2131165399;

    public static int ic_md_tag = 2131165403;

    public static int ic_md_unfollowed = 2131165404;

    public static int ic_md_video_play = 2131165405;

    public static int ic_mine_address = 2131165406;

    public static int ic_mine_bg = 2131165407;

    public static int ic_mine_business_cooperation = 2131165408;

    public static int ic_mine_comment = 2131165409;

    public static int ic_mine_complaint_manage = 2131165410;

    public static int ic_mine_feedback = 2131165411;

    public static int ic_mine_heart = 2131165412;

    public static int ic_mine_logoff_account = 2131165413;

    public static int ic_mine_logout = 2131165414;

    public static int ic_mine_privacy_policy = 2131165415;

    public static int ic_mine_refund = 2131165416;

    public static int ic_mine_setting = 2131165417;

    public static int ic_multiple_status_load_error = 2131165422;

    public static int ic_multiple_status_massagist_error = 2131165423;

    public static int ic_multiple_status_no_data = 2131165424;

    public static int ic_multiple_status_no_network = 2131165425;

    public static int ic_od_address = 2131165426;

    public static int ic_one_key_login_protocol_normal = 2131165427;

    public static int ic_one_key_login_protocol_selected = 2131165428;

    public static int ic_order_delete = 2131165429;

    public static int ic_os_arrows = 2131165430;

    public static int ic_picture_selector_arrows_down_black = 2131165431;

    public static int ic_po_alipay = 2131165432;

    public static int ic_po_normal = 2131165433;

    public static int ic_po_selected = 2131165434;

    public static int ic_po_success = 2131165435;

    public static int ic_po_wechat_pay = 2131165436;

    public static int ic_replay = 2131165437;

    public static int ic_sa_address = 2131165438;

    public static int ic_sa_address_arrows = 2131165439;

    public static int ic_sa_address_location = 2131165440;

    public static int ic_sa_search = 2131165441;

    public static int ic_sd_not_suitable_candidate = 2131165442;

    public static int ic_sd_service_efficacy = 2131165443;

    public static int ic_sd_service_process = 2131165444;

    public static int ic_sd_service_tools = 2131165445;

    public static int ic_sd_suitable_candidate = 2131165446;

    public static int ic_select_address_clean = 2131165448;

    public static int ic_setting_arrows = 2131165449;

    public static int ic_user_login = 2131165450;

    public static int ic_user_no_login = 2131165451;

    public static int ic_video_back = 2131165452;

    public static int picture_selector_preview_grey_oval_normal = 2131165531;

    public static int picture_selector_white_preview_selector = 2131165532;

    public static int shape_arc_black_4d000000 = 2131165595;

    public static int shape_arc_frame_black_333333 = 2131165596;

    public static int shape_arc_frame_black_4d333333 = 2131165597;

    public static int shape_arc_frame_gray_9b9b9b = 2131165598;

    public static int shape_arc_gray_e6e6e6 = 2131165599;

    public static int shape_arc_gray_f3f3f3 = 2131165600;

    public static int shape_arc_gray_f9f9f9 = 2131165601;

    public static int shape_arc_white = 2131165602;

    public static int shape_arc_white_80ffffff = 2131165603;

    public static int shape_banner_placeholder = 2131165604;

    public static int shape_common_button = 2131165605;

    public static int shape_common_button_disable = 2131165606;

    public static int shape_complaint_feedback_normal = 2131165607;

    public static int shape_complaint_feedback_selected = 2131165608;

    public static int shape_dialog_bg = 2131165609;

    public static int shape_dialog_cancel = 2131165610;

    public static int shape_dialog_confirm = 2131165611;

    public static int shape_dialog_d21_bg = 2131165612;

    public static int shape_edittext_cursor = 2131165613;

    public static int shape_fare_tips_bg = 2131165614;

    public static int shape_frame_d4_blue_e7edfe = 2131165615;

    public static int shape_home_bottom_bg = 2131165616;

    public static int shape_home_homemaking = 2131165617;

    public static int shape_home_massage = 2131165618;

    public static int shape_launch_bg = 2131165619;

    public static int shape_launch_timer = 2131165620;

    public static int shape_massagist_status = 2131165621;

    public static int shape_open_location_tips = 2131165622;

    public static int shape_radius_bottom_d8_white = 2131165623;

    public static int shape_radius_d10_white = 2131165624;

    public static int shape_radius_d3_gray_f1f1f1 = 2131165625;

    public static int shape_radius_d4_gray_f2f2f2 = 2131165626;

    public static int shape_radius_d4_green_261db174 = 2131165627;

    public static int shape_radius_d4_purple_e6dcff = 2131165628;

    public static int shape_radius_d4_purple_f4e3ff = 2131165629;

    public static int shape_radius_d4_red_fbd9d9 = 2131165630;

    public static int shape_radius_d4_yellow_fbeed9 = 2131165631;

    public static int shape_radius_d6_gray_f5f5f5 = 2131165632;

    public static int shape_radius_d6_gray_fafafa = 2131165633;

    public static int shape_radius_d8_gray_acacac = 2131165634;

    public static int shape_radius_d8_gray_f5f5f5 = 2131165635;

    public static int shape_radius_d8_white = 2131165636;

    public static int shape_radius_frame_d10_gray_707070 = 2131165637;

    public static int shape_radius_frame_d10_purple_c450e2 = 2131165638;

    public static int shape_radius_top_d21_white = 2131165639;

    public static int shape_radius_top_d8_purple_69e9bff4 = 2131165640;

    public static int shape_radius_top_d8_white = 2131165641;

    public static int shape_service_detail_indicator = 2131165642;

    public static int shape_service_time_night = 2131165643;

    public static int shape_service_time_normal = 2131165644;

    public static int shape_service_time_selected = 2131165645;

    public static int shape_slogan_bg = 2131165646;

    public static int shape_title_view = 2131165647;

    public static int shape_toast_view = 2131165648;

    public static int shape_upload_complaint_files = 2131165649;

    public static int submit_complaint_files_progress_bar_bg = 2131165650;

    public static int tab_layout_indicator_common = 2131165651;

    public static int tab_layout_indicator_home = 2131165652;

    public static int tab_layout_indicator_order = 2131165653;

    public static int tab_layout_indicator_service_detail_massagist = 2131165654;

    public static int tab_layout_indicator_service_time = 2131165655;

    public static int webview_process_bar_bg = 2131165659;

    private drawable() {}
  }

  public static final class id {
    public static int additional_information_text = 2131230797;

    public static int app_bar_layout = 2131230807;

    public static int background_view = 2131230833;

    public static int banner = 2131230834;

    public static int banner_loading_view = 2131230836;

    public static int banner_photo = 2131230837;

    public static int bottom_navigation_bar = 2131230849;

    public static int btn_agree = 2131230856;

    public static int btn_cancel = 2131230857;

    public static int btn_confirm = 2131230859;

    public static int btn_confirm_payment = 2131230860;

    public static int btn_copy_phone = 2131230861;

    public static int btn_disagree = 2131230862;

    public static int btn_immediate_call = 2131230863;

    public static int btn_immediate_payment = 2131230864;

    public static int btn_immediately_order = 2131230865;

    public static int btn_login = 2131230866;

    public static int btn_new_address = 2131230867;

    public static int btn_operation = 2131230868;

    public static int btn_reload = 2131230869;

    public static int btn_send_comment = 2131230870;

    public static int btn_submit = 2131230871;

    public static int circle = 2131230889;

    public static int cl_address_view = 2131230891;

    public static int cl_banner_view = 2131230892;

    public static int cl_bottom_view = 2131230893;

    public static int cl_code_view = 2131230894;

    public static int cl_complaint_file_view = 2131230895;

    public static int cl_content_view = 2131230896;

    public static int cl_coupon_view = 2131230897;

    public static int cl_fare_view = 2131230898;

    public static int cl_go_open_location_view = 2131230899;

    public static int cl_homemaking_view = 2131230900;

    public static int cl_immediate_delivery_view = 2131230901;

    public static int cl_loading_view = 2131230902;

    public static int cl_main_view = 2131230903;

    public static int cl_massage_info_view = 2131230904;

    public static int cl_massage_view = 2131230905;

    public static int cl_massagist_info_view = 2131230906;

    public static int cl_massagist_photo_view = 2131230907;

    public static int cl_open_location_tips_view = 2131230908;

    public static int cl_progress_tips_view = 2131230909;

    public static int cl_refund_info_view = 2131230910;

    public static int cl_refund_reason_view = 2131230911;

    public static int cl_result_view = 2131230912;

    public static int cl_search_view = 2131230913;

    public static int cl_service_content_view = 2131230914;

    public static int cl_service_info_view = 2131230915;

    public static int cl_service_time_view = 2131230916;

    public static int cl_submit_view = 2131230917;

    public static int cl_super_view = 2131230918;

    public static int cl_title_view = 2131230919;

    public static int cl_top_view = 2131230920;

    public static int cl_video_control_view = 2131230921;

    public static int cl_view_container = 2131230922;

    public static int common = 2131230931;

    public static int cover_view = 2131230943;

    public static int et_code = 2131230993;

    public static int et_comment_content = 2131230994;

    public static int et_company_name = 2131230995;

    public static int et_complaint_reason = 2131230996;

    public static int et_contacts = 2131230997;

    public static int et_contacts_phone = 2131230998;

    public static int et_detail_address = 2131230999;

    public static int et_email = 2131231000;

    public static int et_feedback = 2131231001;

    public static int et_order_remark = 2131231002;

    public static int et_other_remake = 2131231003;

    public static int et_phone = 2131231004;

    public static int et_search = 2131231005;

    public static int et_taxpayers_registration_number = 2131231006;

    public static int et_user_phone = 2131231007;

    public static int fragment_container = 2131231029;

    public static int horizontal_progress_bar = 2131231050;

    public static int iv_address_arrows = 2131231073;

    public static int iv_address_icon = 2131231074;

    public static int iv_arrows = 2131231075;

    public static int iv_back = 2131231076;

    public static int iv_clear_search_text = 2131231077;

    public static int iv_close = 2131231078;

    public static int iv_contact_us = 2131231079;

    public static int iv_delete = 2131231080;

    public static int iv_icon = 2131231082;

    public static int iv_icon_1 = 2131231083;

    public static int iv_icon_2 = 2131231084;

    public static int iv_icon_3 = 2131231085;

    public static int iv_image = 2131231086;

    public static int iv_image_1 = 2131231087;

    public static int iv_location_close = 2131231088;

    public static int iv_location_image = 2131231089;

    public static int iv_not_suitable_candidate_text = 2131231091;

    public static int iv_photo = 2131231092;

    public static int iv_qc_code = 2131231097;

    public static int iv_refund_reason_icon = 2131231098;

    public static int iv_replay = 2131231099;

    public static int iv_scope_of_services = 2131231100;

    public static int iv_search_clear_text = 2131231101;

    public static int iv_search_icon = 2131231102;

    public static int iv_select = 2131231103;

    public static int iv_select_protocol = 2131231104;

    public static int iv_service_content = 2131231105;

    public static int iv_service_efficacy_text = 2131231106;

    public static int iv_service_image = 2131231107;

    public static int iv_service_process_text = 2131231108;

    public static int iv_service_time_arrows = 2131231109;

    public static int iv_service_tool = 2131231110;

    public static int iv_service_tools_text = 2131231111;

    public static int iv_setting = 2131231112;

    public static int iv_suitable_candidate_text = 2131231113;

    public static int iv_time_icon = 2131231114;

    public static int iv_video_play = 2131231115;

    public static int line = 2131231123;

    public static int line1 = 2131231124;

    public static int line2 = 2131231125;

    public static int line3 = 2131231126;

    public static int line4 = 2131231127;

    public static int list = 2131231129;

    public static int ll_add_click_view = 2131231132;

    public static int ll_attachment_view = 2131231133;

    public static int ll_bottom_navigation_bar_1 = 2131231134;

    public static int ll_bottom_navigation_bar_2 = 2131231135;

    public static int ll_bottom_navigation_bar_3 = 2131231136;

    public static int ll_browsing_footprint_view = 2131231137;

    public static int ll_city_search_view = 2131231138;

    public static int ll_city_view = 2131231139;

    public static int ll_content_view = 2131231140;

    public static int ll_daytime_fare_view = 2131231141;

    public static int ll_default_address_view = 2131231142;

    public static int ll_delete_view = 2131231143;

    public static int ll_edit_view = 2131231144;

    public static int ll_hot_massagist_view = 2131231145;

    public static int ll_image_view = 2131231146;

    public static int ll_invoice_content_view = 2131231147;

    public static int ll_location_city_view = 2131231148;

    public static int ll_massagist_info_view = 2131231149;

    public static int ll_massagist_name_view = 2131231150;

    public static int ll_operation_view = 2131231151;

    public static int ll_other_operation_view = 2131231152;

    public static int ll_pay_success_title_view = 2131231153;

    public static int ll_protocol_view = 2131231155;

    public static int ll_qc_code_view = 2131231156;

    public static int ll_quality_certification_view = 2131231157;

    public static int ll_refund_money_view = 2131231158;

    public static int ll_replay = 2131231159;

    public static int ll_search_city_view = 2131231160;

    public static int ll_slogan_view = 2131231161;

    public static int ll_tag_view_1 = 2131231162;

    public static int ll_tag_view_2 = 2131231163;

    public static int ll_tag_view_3 = 2131231164;

    public static int ll_unfollowed_view = 2131231165;

    public static int ll_upload_file_view = 2131231166;

    public static int ll_video_view = 2131231167;

    public static int ll_work_experience_view = 2131231168;

    public static int load_more_end = 2131231169;

    public static int load_more_error = 2131231170;

    public static int load_more_loading = 2131231174;

    public static int multiple_status_layout = 2131231240;

    public static int pb_loading = 2131231293;

    public static int progressBar = 2131231313;

    public static int progress_bar = 2131231314;

    public static int riv_file = 2131231345;

    public static int riv_massagist_avatar = 2131231346;

    public static int riv_service_image = 2131231347;

    public static int riv_user_avatar = 2131231348;

    public static int rotation_progress_bar = 2131231352;

    public static int round = 2131231353;

    public static int rv_add_clock = 2131231359;

    public static int rv_add_clock_project = 2131231360;

    public static int rv_address = 2131231361;

    public static int rv_browsing_history_massagist = 2131231362;

    public static int rv_cert = 2131231363;

    public static int rv_city = 2131231364;

    public static int rv_city_index = 2131231365;

    public static int rv_collection_list = 2131231366;

    public static int rv_comment_manage = 2131231367;

    public static int rv_comment_score = 2131231368;

    public static int rv_common_use_tools = 2131231369;

    public static int rv_complaint_files = 2131231370;

    public static int rv_complaint_option = 2131231371;

    public static int rv_efficacy = 2131231372;

    public static int rv_feedback_type = 2131231373;

    public static int rv_friendly_reminder = 2131231374;

    public static int rv_homemaking = 2131231375;

    public static int rv_hot_city = 2131231376;

    public static int rv_hot_massagist = 2131231377;

    public static int rv_immediate_delivery_menu = 2131231378;

    public static int rv_indicator = 2131231379;

    public static int rv_massagist = 2131231380;

    public static int rv_menu = 2131231381;

    public static int rv_nearby_address = 2131231382;

    public static int rv_not_suitable_candidate = 2131231383;

    public static int rv_order = 2131231384;

    public static int rv_pay_pattern = 2131231385;

    public static int rv_refund_manage = 2131231386;

    public static int rv_refund_reason = 2131231387;

    public static int rv_search_address = 2131231388;

    public static int rv_search_city = 2131231389;

    public static int rv_service_efficacy = 2131231390;

    public static int rv_service_project = 2131231391;

    public static int rv_service_taboo = 2131231392;

    public static int rv_service_time = 2131231393;

    public static int rv_service_tool = 2131231394;

    public static int rv_service_tools = 2131231395;

    public static int rv_setting = 2131231396;

    public static int rv_suitable_candidate = 2131231397;

    public static int sl_loading_view = 2131231431;

    public static int swipe_refresh_layout = 2131231465;

    public static int tab_layout = 2131231467;

    public static int text = 2131231481;

    public static int title_bar = 2131231501;

    public static int title_view = 2131231504;

    public static int tv_actual_payment_text = 2131231525;

    public static int tv_add_clock = 2131231526;

    public static int tv_add_clock_service_price_unit = 2131231527;

    public static int tv_add_clock_time = 2131231528;

    public static int tv_add_clock_time_text = 2131231529;

    public static int tv_address = 2131231530;

    public static int tv_address_detail = 2131231531;

    public static int tv_address_info = 2131231532;

    public static int tv_address_name = 2131231533;

    public static int tv_apply_invoice = 2131231534;

    public static int tv_apply_refund = 2131231535;

    public static int tv_appointment_time = 2131231536;

    public static int tv_cancel = 2131231538;

    public static int tv_cancel_refund = 2131231539;

    public static int tv_center_title = 2131231540;

    public static int tv_city_index = 2131231541;

    public static int tv_city_name = 2131231542;

    public static int tv_comment_content = 2131231543;

    public static int tv_comment_content_tips = 2131231544;

    public static int tv_comment_score = 2131231545;

    public static int tv_comment_time = 2131231546;

    public static int tv_company_name_text = 2131231547;

    public static int tv_complaint = 2131231548;

    public static int tv_complaint_content = 2131231549;

    public static int tv_complaint_content_text = 2131231550;

    public static int tv_complaint_files_tips_text = 2131231551;

    public static int tv_complaint_options = 2131231552;

    public static int tv_complaint_options_tips_text = 2131231553;

    public static int tv_complaint_reason = 2131231554;

    public static int tv_complaint_reason_text = 2131231555;

    public static int tv_complaint_status = 2131231556;

    public static int tv_complaint_time = 2131231557;

    public static int tv_complaint_time_text = 2131231558;

    public static int tv_confirm = 2131231559;

    public static int tv_contact_merchant = 2131231560;

    public static int tv_contacts_phone_text = 2131231561;

    public static int tv_contacts_text = 2131231562;

    public static int tv_content = 2131231563;

    public static int tv_coupon = 2131231564;

    public static int tv_current_address = 2131231565;

    public static int tv_current_address_text = 2131231566;

    public static int tv_current_city = 2131231567;

    public static int tv_current_city_text = 2131231568;

    public static int tv_daytime_fare = 2131231572;

    public static int tv_default_address_text = 2131231573;

    public static int tv_delete = 2131231574;

    public static int tv_detail_address = 2131231575;

    public static int tv_detail_address_text = 2131231576;

    public static int tv_efficacy = 2131231578;

    public static int tv_email_text = 2131231579;

    public static int tv_evaluate = 2131231580;

    public static int tv_fare = 2131231581;

    public static int tv_fare_text = 2131231582;

    public static int tv_fare_tips_explain = 2131231583;

    public static int tv_feedback_type = 2131231584;

    public static int tv_file_number = 2131231585;

    public static int tv_file_progress = 2131231586;

    public static int tv_finish_service = 2131231587;

    public static int tv_followed = 2131231589;

    public static int tv_friendly_reminder_text = 2131231590;

    public static int tv_get_code = 2131231591;

    public static int tv_go_open = 2131231592;

    public static int tv_go_open_location = 2131231593;

    public static int tv_hot_city = 2131231594;

    public static int tv_immediate_delivery_text = 2131231595;

    public static int tv_indicator = 2131231596;

    public static int tv_intro = 2131231597;

    public static int tv_invoice_title_text = 2131231598;

    public static int tv_invoice_type_text = 2131231599;

    public static int tv_letter_index = 2131231600;

    public static int tv_location_address = 2131231601;

    public static int tv_location_open_tips_1 = 2131231602;

    public static int tv_login_protocol = 2131231603;

    public static int tv_login_welcome_tips = 2131231604;

    public static int tv_logoff_account_tips_3 = 2131231605;

    public static int tv_logoff_account_tips_4 = 2131231606;

    public static int tv_logoff_protocol = 2131231607;

    public static int tv_make_order_time = 2131231608;

    public static int tv_make_order_time_text = 2131231609;

    public static int tv_massagist_distance = 2131231610;

    public static int tv_massagist_grade = 2131231611;

    public static int tv_massagist_name = 2131231612;

    public static int tv_massagist_name_text = 2131231613;

    public static int tv_massagist_sex = 2131231614;

    public static int tv_massagist_status = 2131231615;

    public static int tv_massagist_take_order_time = 2131231616;

    public static int tv_massagist_take_order_time_text = 2131231617;

    public static int tv_merchant_name = 2131231619;

    public static int tv_merchant_name_text = 2131231620;

    public static int tv_merchant_refund_tips = 2131231621;

    public static int tv_name = 2131231622;

    public static int tv_nearby_address_text = 2131231623;

    public static int tv_night = 2131231624;

    public static int tv_order_appointment_time = 2131231625;

    public static int tv_order_appointment_time_text = 2131231626;

    public static int tv_order_log_text = 2131231627;

    public static int tv_order_number = 2131231628;

    public static int tv_order_number_text = 2131231629;

    public static int tv_order_price = 2131231630;

    public static int tv_order_remark_text = 2131231631;

    public static int tv_order_remark_tips_text = 2131231632;

    public static int tv_order_status = 2131231633;

    public static int tv_order_time_tips = 2131231634;

    public static int tv_other_remake_text = 2131231635;

    public static int tv_pay_success = 2131231636;

    public static int tv_phone = 2131231637;

    public static int tv_processing_time = 2131231638;

    public static int tv_processing_time_text = 2131231639;

    public static int tv_project_service_time = 2131231640;

    public static int tv_refund_money = 2131231641;

    public static int tv_refund_reason = 2131231642;

    public static int tv_refund_reason_text = 2131231643;

    public static int tv_refund_status = 2131231644;

    public static int tv_refund_tips = 2131231645;

    public static int tv_reply_content = 2131231646;

    public static int tv_reply_content_text = 2131231647;

    public static int tv_revocation_complaint = 2131231648;

    public static int tv_save_album = 2131231649;

    public static int tv_scope_of_services = 2131231650;

    public static int tv_search_address_text = 2131231651;

    public static int tv_search_city_text = 2131231652;

    public static int tv_second_tips_content = 2131231653;

    public static int tv_select_project_text = 2131231654;

    public static int tv_service_content = 2131231656;

    public static int tv_service_desc = 2131231657;

    public static int tv_service_end_time = 2131231658;

    public static int tv_service_end_time_text = 2131231659;

    public static int tv_service_name = 2131231660;

    public static int tv_service_number = 2131231661;

    public static int tv_service_order_number = 2131231662;

    public static int tv_service_original_price = 2131231663;

    public static int tv_service_personal_text = 2131231664;

    public static int tv_service_price = 2131231665;

    public static int tv_service_price_time = 2131231666;

    public static int tv_service_process = 2131231667;

    public static int tv_service_project_text = 2131231668;

    public static int tv_service_start_time = 2131231669;

    public static int tv_service_start_time_text = 2131231670;

    public static int tv_service_time = 2131231671;

    public static int tv_service_time_text = 2131231672;

    public static int tv_start_service = 2131231673;

    public static int tv_taboo_declaration_text = 2131231674;

    public static int tv_tag = 2131231675;

    public static int tv_taxpayers_registration_number_text = 2131231676;

    public static int tv_text = 2131231677;

    public static int tv_time = 2131231678;

    public static int tv_time_text = 2131231679;

    public static int tv_timer = 2131231680;

    public static int tv_tips = 2131231681;

    public static int tv_tips_1 = 2131231682;

    public static int tv_tips_content = 2131231683;

    public static int tv_title = 2131231684;

    public static int tv_title_1 = 2131231685;

    public static int tv_title_2 = 2131231686;

    public static int tv_title_3 = 2131231687;

    public static int tv_total_money = 2131231689;

    public static int tv_total_money_text = 2131231690;

    public static int tv_total_text = 2131231691;

    public static int tv_user_name = 2131231692;

    public static int tv_user_phone_change = 2131231693;

    public static int tv_wait_pay = 2131231694;

    public static int tv_work_experience = 2131231695;

    public static int video_view = 2131231704;

    public static int view_indicator_normal = 2131231706;

    public static int view_indicator_selected = 2131231707;

    public static int view_pager = 2131231709;

    public static int webView = 2131231717;

    public static int web_view = 2131231718;

    public static int wv_captcha = 2131231727;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_clock_pay_order = 2131427356;

    public static int activity_address = 2131427357;

    public static int activity_address_operation = 2131427358;

    public static int activity_apply_invoice = 2131427359;

    public static int activity_apply_refund = 2131427360;

    public static int activity_base = 2131427361;

    public static int activity_business_cooperation = 2131427362;

    public static int activity_captcha = 2131427363;

    public static int activity_comment = 2131427364;

    public static int activity_comment_manage = 2131427365;

    public static int activity_complaint = 2131427366;

    public static int activity_complaint_detail = 2131427367;

    public static int activity_complaint_manage = 2131427368;

    public static int activity_feedback = 2131427369;

    public static int activity_homemaking = 2131427370;

    public static int activity_homemaking_detail = 2131427371;

    public static int activity_launch = 2131427372;

    public static int activity_login = 2131427373;

    public static int activity_logoff_account = 2131427374;

    public static int activity_main = 2131427375;

    public static int activity_massagist_certification = 2131427376;

    public static int activity_massagist_detail = 2131427377;

    public static int activity_massagist_list = 2131427378;

    public static int activity_one_key_login = 2131427379;

    public static int activity_order_detail = 2131427380;

    public static int activity_order_settlement = 2131427381;

    public static int activity_pay_order = 2131427382;

    public static int activity_personal_data_collection_list = 2131427383;

    public static int activity_preview_image = 2131427384;

    public static int activity_refund_manage = 2131427385;

    public static int activity_select_address = 2131427386;

    public static int activity_select_city = 2131427387;

    public static int activity_service_detail = 2131427388;

    public static int activity_setting = 2131427389;

    public static int activity_video = 2131427391;

    public static int activity_webview = 2131427392;

    public static int adapter_empty_image_text_view = 2131427393;

    public static int adapter_empty_text_view = 2131427394;

    public static int adapter_load_more = 2131427395;

    public static int dialog_add_clock = 2131427416;

    public static int dialog_complaint_files_upload = 2131427417;

    public static int dialog_contact_merchant = 2131427418;

    public static int dialog_error = 2131427419;

    public static int dialog_loading = 2131427420;

    public static int dialog_normal = 2131427421;

    public static int dialog_pay_success = 2131427422;

    public static int dialog_refund_reason = 2131427423;

    public static int dialog_select_complaint_files = 2131427424;

    public static int dialog_service_time = 2131427425;

    public static int dialog_user_protocol = 2131427426;

    public static int dialog_user_protocol_tips = 2131427427;

    public static int fragment_appointment = 2131427428;

    public static int fragment_appointment_massagist = 2131427429;

    public static int fragment_base = 2131427430;

    public static int fragment_complaint_manage = 2131427431;

    public static int fragment_mine = 2131427432;

    public static int fragment_order = 2131427433;

    public static int fragment_order_list = 2131427434;

    public static int fragment_refund_manage = 2131427435;

    public static int fragment_service_detail_info = 2131427436;

    public static int fragment_service_detail_massagist = 2131427437;

    public static int fragment_service_time = 2131427438;

    public static int item_add_clock_project = 2131427441;

    public static int item_address = 2131427442;

    public static int item_address_info = 2131427443;

    public static int item_appointment_immediate_delivery_menu = 2131427444;

    public static int item_appointment_massagist = 2131427445;

    public static int item_appointment_menu = 2131427446;

    public static int item_cert = 2131427447;

    public static int item_comment_manage = 2131427448;

    public static int item_comment_score = 2131427449;

    public static int item_common_use_tools = 2131427450;

    public static int item_complaint_detail_files = 2131427451;

    public static int item_complaint_files = 2131427452;

    public static int item_complaint_manage = 2131427453;

    public static int item_complaint_options = 2131427454;

    public static int item_feedback = 2131427455;

    public static int item_homemaking = 2131427456;

    public static int item_massagist_detail_efficacy = 2131427457;

    public static int item_massagist_detail_photo = 2131427458;

    public static int item_massagist_detail_service = 2131427459;

    public static int item_massagist_list = 2131427460;

    public static int item_mine_massagist = 2131427461;

    public static int item_open_city_header = 2131427462;

    public static int item_open_city_hot = 2131427463;

    public static int item_open_city_index = 2131427464;

    public static int item_open_city_letter_index = 2131427465;

    public static int item_open_city_name = 2131427466;

    public static int item_open_city_search_result = 2131427467;

    public static int item_order = 2131427468;

    public static int item_order_detail_add_clock = 2131427469;

    public static int item_pay_order_pattern = 2131427470;

    public static int item_preview_image = 2131427471;

    public static int item_preview_image_indicator = 2131427472;

    public static int item_refund_manage = 2131427473;

    public static int item_refund_reason = 2131427474;

    public static int item_service_detail_efficacy = 2131427475;

    public static int item_service_detail_massagist = 2131427476;

    public static int item_service_detail_tag = 2131427477;

    public static int item_service_detail_text = 2131427478;

    public static int item_service_time = 2131427479;

    public static int item_setting = 2131427480;

    public static int multiple_status_common_error = 2131427532;

    public static int multiple_status_empty = 2131427533;

    public static int multiple_status_load_error = 2131427534;

    public static int multiple_status_loading = 2131427535;

    public static int multiple_status_loading_list = 2131427536;

    public static int multiple_status_massagist_error = 2131427537;

    public static int multiple_status_no_data = 2131427538;

    public static int multiple_status_no_network = 2131427539;

    public static int tab_layout_service_time_text = 2131427575;

    public static int tab_layout_text = 2131427576;

    public static int view_bottom_navigation_bar = 2131427577;

    public static int view_title_bar = 2131427578;

    public static int view_toast = 2131427579;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;

    public static int ic_logo_icon_1 = 2131558402;

    public static int ic_logo_icon_round_1 = 2131558403;

    private mipmap() {}
  }

  public static final class string {
    public static int account_information = 2131755035;

    public static int actual_payment = 2131755036;

    public static int add = 2131755037;

    public static int add_address = 2131755038;

    public static int add_address_tips = 2131755039;

    public static int add_clock = 2131755040;

    public static int add_clock_service_price_unit = 2131755041;

    public static int add_clock_time = 2131755042;

    public static int add_success = 2131755043;

    public static int additional_information_colon = 2131755044;

    public static int address_right = 2131755045;

    public static int agree = 2131755046;

    public static int allow_use = 2131755047;

    public static int already_service = 2131755048;

    public static int app_name = 2131755050;

    public static int app_setting = 2131755051;

    public static int apply_invoice = 2131755053;

    public static int apply_invoice_tips = 2131755054;

    public static int apply_refund = 2131755055;

    public static int apply_submit_success = 2131755056;

    public static int appointment_service_time_colon = 2131755057;

    public static int attachment = 2131755058;

    public static int bad_evaluation = 2131755060;

    public static int basic_cleaning = 2131755062;

    public static int being_processed = 2131755063;

    public static int being_refunded = 2131755064;

    public static int being_submitted = 2131755065;

    public static int bottom_navigation_appointment = 2131755066;

    public static int bottom_navigation_mine = 2131755067;

    public static int bottom_navigation_order = 2131755068;

    public static int browsing_footprint = 2131755075;

    public static int business_cooperation = 2131755080;

    public static int business_cooperation_text = 2131755081;

    public static int business_license = 2131755082;

    public static int cancel = 2131755090;

    public static int cancel_apply_tips = 2131755091;

    public static int cancel_refund = 2131755092;

    public static int cancel_refund_success = 2131755093;

    public static int cannot_complaint_tips = 2131755094;

    public static int circuit_repair = 2131755098;

    public static int city_index_hot = 2131755099;

    public static int clean_the_windows = 2131755100;

    public static int click_retry = 2131755102;

    public static int clothing_care = 2131755103;

    public static int comment = 2131755104;

    public static int comment_content_tips = 2131755105;

    public static int comment_time_colon = 2131755106;

    public static int commit_tips = 2131755107;

    public static int company = 2131755108;

    public static int company_name_colon = 2131755109;

    public static int company_name_tips = 2131755110;

    public static int complaint = 2131755111;

    public static int complaint_and_report = 2131755112;

    public static int complaint_content_colon = 2131755113;

    public static int complaint_detail = 2131755114;

    public static int complaint_files_storage_permission_tips = 2131755115;

    public static int complaint_files_tips = 2131755116;

    public static int complaint_files_upload_tips = 2131755117;

    public static int complaint_manage = 2131755118;

    public static int complaint_options_tips_1 = 2131755119;

    public static int complaint_options_tips_2 = 2131755120;

    public static int complaint_reason_colon = 2131755121;

    public static int complaint_reason_tips = 2131755122;

    public static int complaint_reason_tips_1 = 2131755123;

    public static int complaint_time_colon = 2131755124;

    public static int completed = 2131755125;

    public static int comprehensive_assessment = 2131755126;

    public static int compress_video_failed = 2131755127;

    public static int compressed = 2131755128;

    public static int compressed_video_tips = 2131755129;

    public static int computer_repair = 2131755130;

    public static int confirm = 2131755131;

    public static int confirm_payment = 2131755132;

    public static int connection_timeout = 2131755133;

    public static int consult_customer_tips_1 = 2131755134;

    public static int consult_customer_tips_2 = 2131755135;

    public static int consult_customer_tips_3 = 2131755136;

    public static int contact_customer_service = 2131755137;

    public static int contact_merchant = 2131755138;

    public static int contacts = 2131755139;

    public static int contacts_phone = 2131755140;

    public static int contacts_phone_tips_1 = 2131755141;

    public static int contacts_phone_tips_2 = 2131755142;

    public static int contacts_tips = 2131755143;

    public static int continue_upload = 2131755144;

    public static int copy_phone = 2131755145;

    public static int coupon = 2131755146;

    public static int current_address = 2131755147;

    public static int current_city_colon = 2131755148;

    public static int dan = 2131755149;

    public static int data_error = 2131755150;

    public static int daytime = 2131755151;

    public static int default_address = 2131755152;

    public static int delete = 2131755153;

    public static int delete_address_tips = 2131755154;

    public static int delete_success = 2131755155;

    public static int delete_tips = 2131755156;

    public static int detail_address = 2131755157;

    public static int detail_address_tips = 2131755158;

    public static int detail_address_tips_1 = 2131755159;

    public static int device_information = 2131755160;

    public static int disagree = 2131755161;

    public static int distance_long_tips = 2131755162;

    public static int edit = 2131755163;

    public static int edit_address = 2131755164;

    public static int electronic_invoice = 2131755165;

    public static int email_colon = 2131755166;

    public static int email_error_tips = 2131755167;

    public static int email_tips = 2131755168;

    public static int empty_string = 2131755169;

    public static int excellence_massagist = 2131755172;

    public static int exit_tips = 2131755173;

    public static int fare = 2131755177;

    public static int feedback = 2131755178;

    public static int feedback_tips = 2131755179;

    public static int feedback_type_1 = 2131755180;

    public static int feedback_type_2 = 2131755181;

    public static int feedback_type_3 = 2131755182;

    public static int feedback_type_tips = 2131755183;

    public static int female = 2131755184;

    public static int file_error = 2131755185;

    public static int file_exists = 2131755186;

    public static int finish_service = 2131755187;

    public static int finish_service_success = 2131755188;

    public static int finish_service_tips = 2131755189;

    public static int follow = 2131755190;

    public static int follow_qc_code_text = 2131755191;

    public static int followed = 2131755192;

    public static int friendly_reminder = 2131755193;

    public static int get_verification_code = 2131755194;

    public static int go_appointment = 2131755195;

    public static int go_make_order = 2131755196;

    public static int go_on = 2131755197;

    public static int go_open = 2131755198;

    public static int go_open_location = 2131755199;

    public static int gold_massagist = 2131755200;

    public static int good_evaluation = 2131755201;

    public static int good_reputation = 2131755202;

    public static int has_been_sent = 2131755203;

    public static int health_cert = 2131755204;

    public static int home_open_location_service_switch_tips = 2131755206;

    public static int homemaking_desc = 2131755207;

    public static int homemaking_title = 2131755208;

    public static int hot_city_colon = 2131755209;

    public static int hot_massagist = 2131755210;

    public static int image_upload_tips = 2131755212;

    public static int image_upload_tips_1 = 2131755213;

    public static int image_upload_tips_2 = 2131755214;

    public static int immediate_call = 2131755215;

    public static int immediate_delivery = 2131755216;

    public static int immediate_payment = 2131755217;

    public static int immediately_order = 2131755218;

    public static int input_city_name_tips = 2131755220;

    public static int input_feedback_content_tips = 2131755221;

    public static int invoice_title_colon = 2131755222;

    public static int invoice_type_colon = 2131755223;

    public static int kill_mites = 2131755225;

    public static int load_failed = 2131755226;

    public static int load_more_end = 2131755227;

    public static int loading_loading = 2131755231;

    public static int locating = 2131755232;

    public static int location_city_no_open_tips = 2131755233;

    public static int location_failed = 2131755234;

    public static int location_information = 2131755235;

    public static int location_open_tips_1 = 2131755236;

    public static int location_open_tips_2 = 2131755237;

    public static int login = 2131755238;

    public static int login_failed = 2131755239;

    public static int login_protocol_tips = 2131755240;

    public static int login_register = 2131755241;

    public static int login_timeout = 2131755242;

    public static int login_timeout_tips = 2131755243;

    public static int login_tips_1 = 2131755244;

    public static int login_tips_2 = 2131755245;

    public static int login_welcome_tips = 2131755246;

    public static int logoff_account = 2131755247;

    public static int logoff_account_tips = 2131755248;

    public static int logoff_account_tips_1 = 2131755249;

    public static int logoff_account_tips_2 = 2131755250;

    public static int logoff_account_tips_3 = 2131755251;

    public static int logoff_account_tips_4 = 2131755252;

    public static int logoff_account_tips_5 = 2131755253;

    public static int logoff_account_tips_6 = 2131755254;

    public static int logoff_protocol = 2131755255;

    public static int logout = 2131755256;

    public static int logout_tips = 2131755257;

    public static int make_order_time = 2131755274;

    public static int male = 2131755275;

    public static int massage_cert = 2131755276;

    public static int massage_desc = 2131755277;

    public static int massage_title = 2131755278;

    public static int massagist = 2131755279;

    public static int massagist_colon = 2131755280;

    public static int massagist_detail = 2131755281;

    public static int massagist_error_tips = 2131755282;

    public static int massagist_name_colon = 2131755283;

    public static int massagist_take_order_time = 2131755284;

    public static int merchant_name_colon = 2131755307;

    public static int merchant_refund_tips = 2131755308;

    public static int mid_evaluation = 2131755309;

    public static int minute = 2131755310;

    public static int modification_address = 2131755311;

    public static int modification_success = 2131755312;

    public static int my_address = 2131755375;

    public static int my_comment = 2131755376;

    public static int my_common_use = 2131755377;

    public static int name_colon = 2131755378;

    public static int nearby = 2131755379;

    public static int nearby_address = 2131755380;

    public static int new_address = 2131755381;

    public static int night = 2131755382;

    public static int no_comment_data = 2131755383;

    public static int no_complaint_data = 2131755384;

    public static int no_complaint_options = 2131755385;

    public static int no_data = 2131755386;

    public static int no_massagist = 2131755387;

    public static int no_network = 2131755388;

    public static int no_open = 2131755389;

    public static int no_order_data = 2131755390;

    public static int no_refund_data = 2131755391;

    public static int no_search_result = 2131755392;

    public static int not_to_use = 2131755393;

    public static int official_accounts_qc_code_write_storage_permission_tips = 2131755394;

    public static int on_site_30_minute = 2131755395;

    public static int on_site_Homemaking = 2131755396;

    public static int one_key_login_button_text = 2131755397;

    public static int one_key_login_error = 2131755398;

    public static int one_key_login_privacy_one = 2131755399;

    public static int one_key_login_privacy_two = 2131755400;

    public static int one_key_login_switch_text = 2131755401;

    public static int open = 2131755402;

    public static int order = 2131755403;

    public static int order_all = 2131755404;

    public static int order_being_refunded = 2131755405;

    public static int order_detail = 2131755406;

    public static int order_log = 2131755407;

    public static int order_notice = 2131755408;

    public static int order_number = 2131755409;

    public static int order_number_colon = 2131755410;

    public static int order_remark_colon = 2131755411;

    public static int order_remark_tips = 2131755412;

    public static int order_settlement = 2131755413;

    public static int order_sn_colon = 2131755414;

    public static int order_time_tips = 2131755415;

    public static int order_total_number_colon = 2131755416;

    public static int order_wait_evaluate = 2131755417;

    public static int order_wait_order = 2131755418;

    public static int order_wait_service = 2131755419;

    public static int other_remake = 2131755420;

    public static int other_remake_hint_text = 2131755421;

    public static int others_do_dinner = 2131755422;

    public static int others_do_lunch = 2131755423;

    public static int parsing_exception = 2131755424;

    public static int pay_failed = 2131755430;

    public static int pay_order = 2131755431;

    public static int pay_success = 2131755432;

    public static int pay_tips = 2131755433;

    public static int pay_tips_1 = 2131755434;

    public static int personal_data_collection_list = 2131755442;

    public static int personal_data_collection_list_tips = 2131755443;

    public static int phone_right_tips = 2131755444;

    public static int phone_tips = 2131755445;

    public static int picture = 2131755446;

    public static int pipe_dredging = 2131755447;

    public static int privacy_policy = 2131755448;

    public static int processing_time_colon = 2131755449;

    public static int project_introduce = 2131755450;

    public static int quality_certification = 2131755527;

    public static int real_name_authentication = 2131755528;

    public static int refund = 2131755529;

    public static int refund_manage = 2131755530;

    public static int refund_money_colon = 2131755531;

    public static int refund_reason = 2131755532;

    public static int refund_reason_star = 2131755533;

    public static int refund_reason_tips = 2131755534;

    public static int refund_tips = 2131755535;

    public static int refunded = 2131755536;

    public static int refuse = 2131755537;

    public static int reload = 2131755538;

    public static int remake_tips = 2131755539;

    public static int replay = 2131755540;

    public static int reply_content_colon = 2131755541;

    public static int request_location_dialog_tips_content = 2131755542;

    public static int request_location_dialog_title = 2131755543;

    public static int revocation_complaint = 2131755544;

    public static int revocation_complaint_tips = 2131755545;

    public static int revocation_success = 2131755546;

    public static int safety_verification = 2131755547;

    public static int save_album = 2131755548;

    public static int save_failed = 2131755549;

    public static int save_succeed = 2131755550;

    public static int search_address = 2131755551;

    public static int search_city_colon = 2131755552;

    public static int search_location_tips = 2131755553;

    public static int see_other_massagist = 2131755558;

    public static int select_add_clock_project = 2131755559;

    public static int select_address = 2131755560;

    public static int select_city = 2131755561;

    public static int select_current_address_tips = 2131755562;

    public static int select_payment_pattern = 2131755563;

    public static int select_payment_pattern_colon = 2131755564;

    public static int select_payment_pattern_tips = 2131755565;

    public static int select_project = 2131755566;

    public static int select_refund_reason_tips = 2131755567;

    public static int select_score_tips = 2131755568;

    public static int select_service_time_tips = 2131755569;

    public static int send_comment = 2131755570;

    public static int send_comment_tips = 2131755571;

    public static int send_verification_code_succeed = 2131755572;

    public static int service_address = 2131755573;

    public static int service_appointment_time = 2131755574;

    public static int service_complete_time = 2131755575;

    public static int service_detail = 2131755576;

    public static int service_personal = 2131755577;

    public static int service_personal_colon = 2131755578;

    public static int service_project = 2131755579;

    public static int service_protocol = 2131755580;

    public static int service_start_time = 2131755581;

    public static int service_time_tips_1 = 2131755582;

    public static int service_time_tips_2 = 2131755583;

    public static int skip = 2131755586;

    public static int slogan_1 = 2131755587;

    public static int slogan_2 = 2131755588;

    public static int slogan_3 = 2131755589;

    public static int ssl_exception = 2131755590;

    public static int star_massagist = 2131755591;

    public static int start_service = 2131755592;

    public static int start_service_success = 2131755593;

    public static int start_service_tips = 2131755594;

    public static int storage_permission_tips = 2131755596;

    public static int storage_permission_tips_content = 2131755597;

    public static int storage_permission_tips_title = 2131755598;

    public static int strive_loading = 2131755599;

    public static int submit = 2131755600;

    public static int submit_complaint_loading_tips = 2131755601;

    public static int submit_complaint_tips = 2131755602;

    public static int submit_succeed = 2131755603;

    public static int submit_success = 2131755604;

    public static int submit_tips = 2131755605;

    public static int switchover_city_failed = 2131755606;

    public static int system_busy = 2131755607;

    public static int taboo_declaration = 2131755608;

    public static int taxpayers_registration_number_colon = 2131755609;

    public static int taxpayers_registration_number_tips = 2131755610;

    public static int third_party_information_and_data_sharing = 2131755611;

    public static int tips = 2131755612;

    public static int token_overdue = 2131755613;

    public static int total_money_colon = 2131755614;

    public static int total_money_colon_1 = 2131755615;

    public static int unknown_exception = 2131755616;

    public static int upload = 2131755617;

    public static int upload_complete_submit_tips = 2131755618;

    public static int upload_failed = 2131755619;

    public static int upload_failed_tips = 2131755620;

    public static int uploading = 2131755621;

    public static int user_basic_information = 2131755622;

    public static int user_identity_information = 2131755623;

    public static int user_protocol = 2131755624;

    public static int user_protocol_content = 2131755625;

    public static int user_protocol_title = 2131755626;

    public static int verification_code_login = 2131755627;

    public static int verification_code_right_tips = 2131755628;

    public static int verification_code_tips = 2131755629;

    public static int video = 2131755630;

    public static int video_time_tips_1 = 2131755631;

    public static int video_time_tips_2 = 2131755632;

    public static int video_upload_tips = 2131755633;

    public static int wait_pay = 2131755634;

    public static int wechat_install_tips = 2131755635;

    public static int write_storage_permission_tips_content = 2131755636;

    public static int year_experience = 2131755637;

    private string() {}
  }

  public static final class style {
    public static int BottomSheetDialogNormalStyle = 2131820832;

    public static int BottomSheetDialogNormalStyleWrapper = 2131820833;

    public static int DialogNormalStyle = 2131820837;

    public static int LineHorizontal = 2131820838;

    public static int LineVertical = 2131820839;

    public static int LoadingDialogNormalStyle = 2131820840;

    public static int TabLayoutTextSizeNormal = 2131820962;

    public static int Theme_AppCompat_Translucent = 2131821105;

    public static int Theme_LauncherTheme = 2131821112;

    public static int Theme_YanXuanOnSiteClient = 2131821190;

    private style() {}
  }

  public static final class styleable {
    public static int[] MultipleStatusLayout;

    public static int MultipleStatusLayout_msl_common_error_view = 0;

    public static int MultipleStatusLayout_msl_load_error_view = 1;

    public static int MultipleStatusLayout_msl_loading_type = 2;

    public static int MultipleStatusLayout_msl_loading_view = 3;

    public static int MultipleStatusLayout_msl_no_data_view = 4;

    public static int MultipleStatusLayout_msl_no_network_view = 5;

    public static int[] RoundImageView;

    public static int RoundImageView_riv_background_color = 0;

    public static int RoundImageView_riv_border_color = 1;

    public static int RoundImageView_riv_border_width = 2;

    public static int RoundImageView_riv_radius = 3;

    public static int RoundImageView_riv_type = 4;

    public static int[] ShadowLayout;

    public static int ShadowLayout_sl_corner_radius = 0;

    public static int ShadowLayout_sl_corner_radius_left_bottom = 1;

    public static int ShadowLayout_sl_corner_radius_left_top = 2;

    public static int ShadowLayout_sl_corner_radius_right_bottom = 3;

    public static int ShadowLayout_sl_corner_radius_right_top = 4;

    public static int ShadowLayout_sl_shadow_bottom_show = 5;

    public static int ShadowLayout_sl_shadow_color = 6;

    public static int ShadowLayout_sl_shadow_left_show = 7;

    public static int ShadowLayout_sl_shadow_offset_x = 8;

    public static int ShadowLayout_sl_shadow_offset_y = 9;

    public static int ShadowLayout_sl_shadow_radius = 10;

    public static int ShadowLayout_sl_shadow_right_show = 11;

    public static int ShadowLayout_sl_shadow_symmetry = 12;

    public static int ShadowLayout_sl_shadow_top_show = 13;

    public static int ShadowLayout_sl_show_shadow = 14;

    static {
      RoundImageView = new int[] { 2130904021, 2130904022, 2130904023, 2130904024, 2130904025 };
      ShadowLayout = new int[] { 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086,
          2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093, 2130904094,
          2130904095 };
      MultipleStatusLayout = new int[] { 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928 };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int network_security_config = 2131951618;

    private xml() {}
  }
}
