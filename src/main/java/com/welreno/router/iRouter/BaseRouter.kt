package com.welreno.router.iRouter

//  为保证各模块别过渡依赖 在它模块的Router只能引入这个Router 在继承它
interface BaseRouter
