/*
 * Builds a CreateChannelNamespaceRequest with every optional field except publishAuthModes set,
 * converts it to the SDK request and prints that. It then wraps the SDK request back and prints
 * what each getter yields.
 */
package zio.aws.appsync.model

import software.amazon.awssdk.services.appsync.model.{AuthenticationType, HandlerBehavior, HandlerConfig}
import zio.aws.appsync.model.primitives._
import zio.{Console, ZIO, ZIOAppDefault}

/** Builds a request, prints the SDK request, wraps it back and prints what the getters give. */
object Example extends ZIOAppDefault {
  /**
   * One CODE handler value serves as both the publish and the subscribe handler.
   */
  private val handler = HandlerConfig.builder().behavior(HandlerBehavior.CODE).build()
  private val request = CreateChannelNamespaceRequest(
    "example-api-id",
    Namespace.wrap("chat"),
    subscribeAuthModes = List(AuthMode(AuthenticationType.API_KEY), AuthMode(AuthenticationType.AWS_IAM)),
    codeHandlers = Code.wrap("export function onPublish(ctx) { return ctx.events }"),
    tags = Map(TagKey.wrap("team") -> TagValue.wrap("chat"), TagKey.wrap("stage") -> TagValue.wrap("dev")),
    handlerConfigs = HandlerConfigs(onPublish = handler, onSubscribe = handler)
  )

  val run = {
    val aws = request.buildAwsValue()
    val read = CreateChannelNamespaceRequest.wrap(aws)
    // Each getter effect is turned into an Either, so the Absent publishAuthModes prints as a Left
    // naming that field instead of ending the loop, and the list order fixes the print order.
    Console.printLine(s"SDK request: $aws") *> ZIO.foreachDiscard(
      List(
        "getApiId" -> read.getApiId,
        "getName" -> read.getName,
        "getSubscribeAuthModes" -> read.getSubscribeAuthModes.map(_.map(_.authType)),
        "getPublishAuthModes" -> read.getPublishAuthModes,
        "getCodeHandlers" -> read.getCodeHandlers,
        "getTags" -> read.getTags,
        "getHandlerConfigs" -> read.getHandlerConfigs.map(_.asEditable)
      )
    ) { case (getter, value) => value.either.flatMap(result => Console.printLine(s"$getter: $result")) }
  }
}
