/*
 * Holds top-level constants and one mutable flag shared across the app.
 */
package com.privevik.client.app

/**
 * A plain top-level var, so any code can change it and every reader sees the change.
 */
var showDistanceLong = true

const val EMPTY_STRING = ""

const val BASE_URL = "https://api.service.example/"

const val REFERRER_URL = "https://web.service.example/"

const val SUCCESS = "success"

const val FAILED = "failed"

const val VERSION = "v1"

const val APP_VERSION = "1.3.6"

const val DEBUG_TAG = "PriveVik"

const val DEVICE_TYPE = "adw_yxdj_android"

/**
 * Held as text rather than a number, so it must be converted before any arithmetic.
 */
const val PAGE_SIZE = "10"

/**
 * Built by joining lines that each end in a newline escape, so the value has embedded line breaks.
 */
const val PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5L74vrlcmZOFltfp/zmI\n" +
            "qlztrNo8yqe3nCGtQ12nNyoMRLV/cjomfUB8tmYN4WCuCrlc6pw1aL9w9vbuGm7B\n" +
            "fM4iFW2UHBF8Xjd6qc4MHEsOUI7tCaeiHMgEOuo2Ts0aavbIEVJcnLXUIdGzWLoz\n" +
            "nT9ukw+8SRgUUBgylg7L5dp+t34BcKRptTW30sFUXtCvFTHgw0mtYyEj0ZmdRJmd\n" +
            "4DvQLLghxSHJqejTByLD5MvsygEiJHeS7ehSajhRnZxm3aEG/Wmfgh046gTCGUd6\n" +
            "kOSqUCpSXfs1SwqPfLBkQI/y/4x5ETbrxw/0G/6oVX+Dsc5kKHKZyfXMW+NMorJi\n" +
            "SwIDAQAB"
