// Stand-in helper for MVVMLight's ReplyCommand (not served): Kotlin factories for the call sites
// that build a ReplyCommand without type arguments (`ReplyCommand { ... }`,
// `ReplyCommand(Action0 { ... })`), where Kotlin cannot infer the class's type parameter.
package com.kelin.mvvmlight.command

import rx.functions.Action0

fun ReplyCommand(execute: Action0): ReplyCommand<Any?> = ReplyCommand<Any?>(execute)

fun ReplyCommand(execute: () -> Unit): ReplyCommand<Any?> = ReplyCommand<Any?>(Action0 { execute() })
