package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

/**
 * Payload of InteractionTokenResponse; no member is read yet.
 */
class InteractionTokenBean : BusinessBean()
