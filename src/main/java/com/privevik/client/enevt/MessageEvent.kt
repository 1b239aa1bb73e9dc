package com.privevik.client.enevt

/**
 * Base of every event on the bus; subscribers receive them all in onMessageEvent and tell them
 * apart by type.
 */
open class MessageEvent
